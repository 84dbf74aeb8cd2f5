// Stand-in for a shrunk Kotlin-internal type (an intercepted continuation): only named as a type by the library-internal files.
package qg;

public class g_2 {
}
