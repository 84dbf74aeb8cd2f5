/*
 * Mutable state for one capture session, shared by reference with CaptureSessionCallback, which
 * fills imageWriter once the session is configured. The constructor derives supportsReprocessing
 * and hasQuirk once from the camera and creates the result queue; closed and released start false.
 */
package app.bridge;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.j_2$a;

public final class CaptureSessionState {

    public j_2$a captureCallback;
    @NonNull
    public final v.t_2 characteristics;
    @NonNull
    public final l0.c_2 resultQueue;
    @Nullable
    public ImageWriter imageWriter;
    public boolean closed = false;
    public boolean released = false;
    public boolean supportsReprocessing = false;
    public boolean hasQuirk = false;
    public e0.r0_2 stateHolder;
    public androidx.camera.core.l_2 useCaseSession;

    public CaptureSessionState(@NonNull v.t_2 characteristics) {
        this.characteristics = characteristics;
        int[] capabilities = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean supported = false;
        // A null capability array leaves supportsReprocessing false; otherwise the scan stops at
        // the first PRIVATE_REPROCESSING entry.
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING) {
                    supported = true;
                    break;
                }
            }
        }
        this.supportsReprocessing = supported;
        // True only when x.l_2.a returns a non-null entry for x.i0_2.
        this.hasQuirk = x.l_2.a(x.i0_2.class) != null;
        this.resultQueue = new l0.c_2(new ba.n_2(1));
    }
}
