// Stand-in for the Facebook SDK's crash shield under another name: hands on to z6.a_2.
package guard;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isBlocked(Object o) {
        return z6.a_2.b(o);
    }

    public static void handle(Object o, Throwable e) {
        z6.a_2.a(o, e);
    }
}
