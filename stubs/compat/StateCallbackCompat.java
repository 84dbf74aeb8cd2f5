// Stand-in for CameraX's session state-callback compat: tells a callback its capture queue is empty.
package compat;

import android.hardware.camera2.CameraCaptureSession;

public final class StateCallbackCompat {
    private StateCallbackCompat() {
    }

    public static void notifySessionReady(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onCaptureQueueEmpty(session);
    }
}
