/*
 * Camera session callback that opens an ImageWriter on the session's input surface once
 * configuration succeeds and stores it in the shared CaptureSessionState.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {

    public final CaptureSessionState owner;

    public CaptureSessionCallback(CaptureSessionState captureSessionState) {
        this.owner = captureSessionState;
    }

    /**
     * A failed configuration leaves the owner's imageWriter as it was.
     */
    @Override 
    public final void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
    }

    @Override 
    public final void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
        Surface inputSurface = cameraCaptureSession.getInputSurface();
        // getInputSurface returns null for sessions that are not reprocessable, so no writer is
        // created for them.
        if (inputSurface != null) {
            // The writer holds at most one image at a time.
            this.owner.imageWriter = ImageWriter.newInstance(inputSurface, 1);
        }
    }
}
