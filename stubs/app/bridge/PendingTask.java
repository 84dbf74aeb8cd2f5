// Stand-in for a CameraX internal: a control's queued step; with no camera it completes at once.
package app.bridge;

import futures.FutureAdapter;

public class PendingTask implements Runnable {
    public final int kind;
    public final ListenerRegistry owner;
    public final FutureAdapter.Completer completer;

    public PendingTask(int kind, ListenerRegistry owner, FutureAdapter.Completer completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
