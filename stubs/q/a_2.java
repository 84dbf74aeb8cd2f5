// Stand-in for androidx.arch.core's Function (shrunk).
package q;

public interface a_2 {
    Object apply(Object input);
}
