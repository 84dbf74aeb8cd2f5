// Stand-in for CameraX's surface-prepared compat.
package compat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SurfaceCallbackCompat {
    private SurfaceCallbackCompat() {
    }

    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback callback,
            CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
