// Stand-in for androidx.concurrent's CallbackToFutureAdapter under another name (the still-capture resolver).
package future;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object onStillCapture(Completer completer);
    }

    public static final class Completer {
        public Object value;
        public boolean done;

        public synchronized boolean set(Object value) {
            if (done) return false;
            this.value = value;
            done = true;
            return true;
        }
    }
}
