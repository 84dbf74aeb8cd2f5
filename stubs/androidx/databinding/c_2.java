// Stand-in: the shrunk name of the data binding component type the obfuscated binding constructors take.
package androidx.databinding;

public interface c_2 {
}
