// Stand-in for CameraX's still-capture callback: completes its completer when the capture ends.
package app.bridge;

import core.CaptureCallback;
import future.FutureAdapter;

public class StillCaptureCallback extends CaptureCallback {
    public final FutureAdapter.Completer completer;

    public StillCaptureCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public void onCaptureCompleted() {
        completer.set(null);
    }
}
