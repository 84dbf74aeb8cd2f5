// Stand-in for CameraX's still-capture callback (not voice-related despite the name): completes its completer when the capture ends.
package app.bridge;

import core.CaptureCallback;
import future.FutureAdapter;

public class VoiceItemUpdateCoroutine extends CaptureCallback {
    public final FutureAdapter.Completer completer;

    public VoiceItemUpdateCoroutine(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public void onCaptureCompleted() {
        completer.set(null);
    }
}
