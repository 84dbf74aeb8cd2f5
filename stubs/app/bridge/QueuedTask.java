// Stand-in for a CameraX internal: a control's queued step; with no camera it completes at once.
package app.bridge;

import futures.FutureAdapter;
import capture.CaptureRequestControl;

public class QueuedTask implements Runnable {
    public final int kind;
    public final CaptureRequestControl owner;
    public final FutureAdapter.Completer completer;

    public QueuedTask(int kind, CaptureRequestControl owner, FutureAdapter.Completer completer) {
        this.kind = kind;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
