// Stand-in for CameraX's no-op session state callback.
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;

public class NoOpStateCallback extends CameraCaptureSession.StateCallback {
    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
