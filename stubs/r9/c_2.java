// Stand-in for a shrunk ListenableFuture: the result a waiter completes.
package r9;

public class c_2 {
    private Object value;
    private boolean done;

    public synchronized void set(Object value) {
        this.value = value;
        done = true;
        notifyAll();
    }

    public synchronized boolean isDone() {
        return done;
    }
}
