// Stand-in for an AndroidX listener list (shrunk): hands a source to each listener.
package l3;

public class k_2 {
    public interface d_2 {
        void g(k_2 source);
    }

    public interface e_2 {
        void a(d_2 listener, k_2 source);
    }
}
