// Stand-in for CameraX's capture-pipeline 3A check: whether focus, exposure and white balance have settled.
package app.bridge;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CapturePipeline {
    private CapturePipeline() {
    }

    /**
     * Reads only the three states; CameraX also counts a focus, exposure or balance mode that is
     * off as settled.
     */
    public static boolean isResultReady(TotalCaptureResult result, boolean isTorchAsFlash) {
        if (result == null) return false;
        Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer awb = result.get(CaptureResult.CONTROL_AWB_STATE);
        boolean afDone = af == null || af == CaptureResult.CONTROL_AF_STATE_INACTIVE
                || af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED;
        boolean aeDone = isTorchAsFlash || ae == null || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED || ae == CaptureResult.CONTROL_AE_STATE_LOCKED;
        boolean awbDone = awb == null || awb == CaptureResult.CONTROL_AWB_STATE_CONVERGED
                || awb == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        return afDone && aeDone && awbDone;
    }

    public static final class ResultWaiter {
        public interface Check {
            boolean isCaptureSuccessful(TotalCaptureResult result);
        }
    }
}
