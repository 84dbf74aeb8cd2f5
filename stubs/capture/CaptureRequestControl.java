// Stand-in for a CameraX internal: a camera control that runs its work on an executor.
package capture;

import java.util.concurrent.Executor;

public class CaptureRequestControl {
    public final Executor executor;

    public CaptureRequestControl(Executor executor) {
        this.executor = executor;
    }
}
