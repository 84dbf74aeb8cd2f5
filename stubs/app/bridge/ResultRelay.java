// Stand-in for a library result relay.
package app.bridge;

public interface ResultRelay {
    public interface Listener {
        void a(Object result);
    }
}
