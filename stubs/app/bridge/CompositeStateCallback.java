// Stand-in for CameraX's composite session state callback: hands each event to every callback.
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import java.util.ArrayList;
import java.util.List;

/**
 * The library's combined callback also passes on onSurfacePrepared and onCaptureQueueEmpty. This
 * class does not override those two methods, so those events reach none of its callbacks.
 */
public class CompositeStateCallback extends CameraCaptureSession.StateCallback {
    private final List<CameraCaptureSession.StateCallback> callbacks;

    public CompositeStateCallback(List<CameraCaptureSession.StateCallback> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        for (CameraCaptureSession.StateCallback c : callbacks) c.onConfigured(session);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        for (CameraCaptureSession.StateCallback c : callbacks) c.onConfigureFailed(session);
    }

    @Override
    public void onReady(CameraCaptureSession session) {
        for (CameraCaptureSession.StateCallback c : callbacks) c.onReady(session);
    }

    @Override
    public void onActive(CameraCaptureSession session) {
        for (CameraCaptureSession.StateCallback c : callbacks) c.onActive(session);
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
        for (CameraCaptureSession.StateCallback c : callbacks) c.onClosed(session);
    }
}
