/*
 * Chooses and holds the capture-session implementation for a camera. SessionBuilder takes a
 * handler, two executors, a session config and two quirk sets, and decides once in its constructor
 * whether any session quirk applies. build then creates either a QuirkCaptureSession or a plain
 * CameraSession and wraps it in a SessionHolder. Callers use SessionOpener through the holder to
 * open a session on a CameraDevice with given surfaces, submit capture requests, and stop.
 */
package app.bridge;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import async.PendingResult;
import core.QuirkSet;
import core.SurfaceHandle;
import executor.HandlerScheduler;
import executor.SerialExecutor;
import params.SessionSetup;
import quirk.CameraCaptureQuirk;
import quirk.CameraSessionQuirk;
import quirk.DeviceCaptureQuirk;
import quirk.DeviceSessionQuirk;
import workaround.SessionWorkaround;

/**
 * Holds the {@link SessionOpener} used to open capture sessions and submit requests.
 */
public final class SessionHolder {
    @NonNull
    public final SessionOpener session;

    public SessionHolder(@NonNull CameraSession session) {
        this.session = session;
    }

    public static final class SessionBuilder {
        /**
         * All fields are fixed at construction, so each build call creates a new session from the
         * same inputs and the same quirk decision.
         */
        public final boolean hasQuirks;
        public final QuirkSet characteristics;
        public final QuirkSet vendorCharacteristics;
        public final SessionConfig sessionConfig;
        public final Handler handler;
        public final Executor executor;
        public final ScheduledExecutorService scheduledExecutor;

        public SessionBuilder(@NonNull Handler handler,
                @NonNull SessionConfig sessionConfig,
                @NonNull QuirkSet cameraCharacteristics,
                @NonNull QuirkSet vendorCharacteristics,
                @NonNull SerialExecutor executor,
                @NonNull HandlerScheduler scheduledExecutor) {
            this.executor = executor;
            this.scheduledExecutor = scheduledExecutor;
            this.handler = handler;
            this.sessionConfig = sessionConfig;
            this.characteristics = cameraCharacteristics;
            this.vendorCharacteristics = vendorCharacteristics;

            // The device capture quirk is looked up in the vendor set, while the two camera quirks
            // come from the camera set.
            boolean hasDeviceCaptureQuirk = vendorCharacteristics.contains(DeviceCaptureQuirk.class);
            boolean hasCameraCaptureQuirk = cameraCharacteristics.contains(CameraCaptureQuirk.class);
            boolean hasCameraSessionQuirk = cameraCharacteristics.contains(CameraSessionQuirk.class);
            boolean hasQuirksOffered = hasDeviceCaptureQuirk || hasCameraCaptureQuirk || hasCameraSessionQuirk;
            // The workaround check and the device lookup only run when no quirk was found above.
            this.hasQuirks = hasQuirksOffered
                    || new SessionWorkaround(cameraCharacteristics).enabled
                    || vendorCharacteristics.get(DeviceSessionQuirk.class) != null;
        }

        /**
         * Builds an instance of {@link SessionHolder}, using the quirk-aware session when any
         * quirk applies.
         *
         * @return a {@link SessionHolder} instance
         */
        @NonNull
        public final SessionHolder build() {
            CameraSession session;
            // If only a DeviceSessionQuirk is found, hasQuirks is true and the quirk-aware session
            // is built; with no quirk anywhere, the plain CameraSession is used. The two
            // constructors take the handler in different positions, first in one and last in the
            // other.
            if (hasQuirks) {
                session = new QuirkCaptureSession(handler,
                        sessionConfig, characteristics, vendorCharacteristics, executor,
                        scheduledExecutor);
            } else {
                session = new CameraSession(sessionConfig, executor,
                        scheduledExecutor, handler);
            }

            // Each call returns a new holder around a new session; no session is shared between
            // builds.
            return new SessionHolder(session);
        }
    }

    public interface SessionOpener {
        boolean stop();

        @NonNull
        PendingResult<Void> openCaptureSession(@NonNull CameraDevice device,
                @NonNull SessionSetup sessionCfg,
                @NonNull List<SurfaceHandle> surfaces);

        @NonNull
        PendingResult submitRequests(@NonNull ArrayList captureConfigs);
    }
}
