// Stand-in for CameraX's SynchronizedCaptureSession and its state callback.
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public interface SessionListener {
    SessionWrapper getSessionWrapper();

    final class SessionWrapper {
        public final CaptureSessionRef session = new CaptureSessionRef();
    }

    final class CaptureSessionRef {
        public CameraCaptureSession captureSession;
    }

    abstract class SessionAdapter {
        public SessionAdapter() {
        }

        public void onSessionReady(CameraSession session) {
        }

        public void onSessionEnded(SessionListener session) {
        }

        public void onConfigured(CameraSession session) {
        }

        public void onConfigureFailed(SessionListener session) {
        }

        public void onReady(CameraSession session) {
        }

        public void onActive(CameraSession session) {
        }

        public void onClosed(SessionListener session) {
        }

        public void onSurfacePrepared(CameraSession session, Surface surface) {
        }
    }
}
