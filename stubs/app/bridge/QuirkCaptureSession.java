// Stand-in for CameraX's quirk-aware SynchronizedCaptureSession.
package app.bridge;

import android.os.Handler;
import core.QuirkSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class QuirkCaptureSession extends CameraSession {
    public final QuirkSet cameraQuirks;
    public final QuirkSet deviceQuirks;

    public QuirkCaptureSession(Handler handler, SessionConfig config, QuirkSet cameraQuirks, QuirkSet deviceQuirks,
            Executor executor, ScheduledExecutorService scheduler) {
        super(config, executor, scheduler, handler);
        // The quirk sets are only kept; CameraX's session acts on them.
        this.cameraQuirks = cameraQuirks;
        this.deviceQuirks = deviceQuirks;
    }
}
