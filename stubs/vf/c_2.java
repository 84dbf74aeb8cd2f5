// Stand-in for a shrunk Kotlin-internal type (Continuation): only named as a type by the library-internal files.
package vf;

public class c_2 {
}
