// Stand-in for a Firebase Crashlytics rollouts listener (shrunk).
package v6;

public class b {
    public final Object a;

    public b(Object metadata) {
        a = metadata;
    }
}
