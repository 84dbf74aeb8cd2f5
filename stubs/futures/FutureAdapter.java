// Stand-in for androidx.concurrent's CallbackToFutureAdapter: a resolver is handed a completer that later sets the result.
package futures;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer);
    }

    public static final class Completer<T> {
        public T value;
        public Throwable failure;
        public boolean done;

        public synchronized boolean set(T value) {
            if (done) return false;
            this.value = value;
            done = true;
            return true;
        }
    }
}
