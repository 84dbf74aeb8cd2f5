// Stand-in for an AndroidX Fragment transition internal (shrunk).
package androidx.fragment.app;

public class n0_2 {
    public static void a(n0_2 transition, a_2 callback) {
    }

    public static final class a_2 {
    }
}
