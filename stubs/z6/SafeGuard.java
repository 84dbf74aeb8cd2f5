// Stand-in for the Facebook SDK's crash shield under another name: hands on to z6.a_2.
package z6;

public final class SafeGuard {
    private SafeGuard() {
    }

    public static boolean isDisabled(Object o) {
        return z6.a_2.b(o);
    }

    public static void handle(Object o, Throwable e) {
        z6.a_2.a(o, e);
    }
}
