// Stand-in for CameraX's SynchronizedCaptureSessionImpl: no camera device can be had here, so opening a session fails.
package app.bridge;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import async.PendingResult;
import core.SurfaceHandle;
import params.SessionSetup;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class CameraSession implements SessionListener, SessionHolder.SessionOpener {
    public final SessionConfig config;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Handler handler;
    private final SessionListener.SessionWrapper wrapper = new SessionListener.SessionWrapper();
    private boolean stopped;

    /**
     * Executor, scheduler and handler are only kept; CameraX runs session callbacks and timeouts
     * on them.
     */
    public CameraSession(SessionConfig config, Executor executor, ScheduledExecutorService scheduler, Handler handler) {
        this.config = config;
        this.executor = executor;
        this.scheduler = scheduler;
        this.handler = handler;
    }

    @Override
    public SessionListener.SessionWrapper getSessionWrapper() {
        return wrapper;
    }

    @Override
    public synchronized boolean stop() {
        boolean wasOpen = !stopped;
        stopped = true;
        return wasOpen;
    }

    @Override
    public PendingResult<Void> openCaptureSession(CameraDevice device, SessionSetup setup, List<SurfaceHandle> surfaces) {
        return PendingResult.failed(new IllegalStateException("No camera session can be opened here"));
    }

    /**
     * Always fails; CameraX passes requests to the open session.
     */
    @Override
    public PendingResult submitRequests(ArrayList captureConfigs) {
        return PendingResult.failed(new IllegalStateException("No camera session is open"));
    }
}
