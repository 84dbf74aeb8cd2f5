// Stand-in for a shrunk Kotlin-internal type (Duration): only named as a type by the library-internal files.
package kg;

public class a_2 {
}
