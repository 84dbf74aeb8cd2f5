/*
 * Two SessionAdapter implementations that fan out camera session events. The outer class relays
 * each event to a list of adapters in list order. The nested SessionStateCallback turns each event
 * into a call on a platform CameraCaptureSession.StateCallback. Before each call it unwraps the
 * platform capture session from the session through its wrapper. onSessionEnded has no platform
 * counterpart and is dropped there. Together they let platform callbacks sit in the same list as
 * internal adapters.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import compat.StateCallbackCompat;
import compat.SurfaceCallbackCompat;

/**
 * Forwards every session state event to each callback in a list.
 */
public final class SessionCallbackList extends SessionListener.SessionAdapter {
    /**
     * The constructor copies the references from the caller's list, so later changes to that list
     * are not seen. This list itself is public and can still be changed.
     */
    public final ArrayList<SessionListener.SessionAdapter> callbacks = new ArrayList<>();

    public SessionCallbackList(@NonNull List<SessionListener.SessionAdapter> list) {
        callbacks.addAll(list);
    }

    @Override
    public final void onSessionReady(@NonNull CameraSession session) {
        // Adapters are called in list order. An exception from one stops delivery to the adapters
        // after it, and the same holds for every event below.
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onSessionReady(session);
        }
    }

    @Override
    public final void onSessionEnded(@NonNull SessionListener session) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onSessionEnded(session);
        }
    }

    @Override
    public final void onConfigured(@NonNull CameraSession session) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onConfigured(session);
        }
    }

    @Override
    public final void onConfigureFailed(@NonNull SessionListener session) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onConfigureFailed(session);
        }
    }

    @Override
    public final void onReady(@NonNull CameraSession session) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onReady(session);
        }
    }

    @Override
    public final void onActive(@NonNull CameraSession session) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onActive(session);
        }
    }

    @Override
    public final void onClosed(@NonNull SessionListener session) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onClosed(session);
        }
    }

    @Override
    public final void onSurfacePrepared(
            @NonNull CameraSession session, @NonNull Surface surface) {
        for (SessionListener.SessionAdapter c : callbacks) {
            c.onSurfacePrepared(session, surface);
        }
    }

    /**
     * Adapts a list of {@link CameraCaptureSession.StateCallback} to a
     * {@link SessionListener.SessionAdapter}.
     */
    public static final class SessionStateCallback extends SessionListener.SessionAdapter {

        @NonNull public final CameraCaptureSession.StateCallback callback;

        public SessionStateCallback(
                @NonNull List<CameraCaptureSession.StateCallback> callbacks) {
            super();
            CameraCaptureSession.StateCallback callback;
            // An empty list gets a no-op callback, a single callback is used directly without a
            // wrapper, and two or more are combined in CompositeStateCallback.
            if (callbacks.isEmpty()) {
                callback = new NoOpStateCallback();
            } else if (callbacks.size() == 1) {
                callback = callbacks.get(0);
            } else {
                callback = new CompositeStateCallback(callbacks);
            }
            this.callback = callback;
        }

        @Override
        public final void onSessionReady(@NonNull CameraSession session) {
            // Every forward reaches the platform session through
            // getSessionWrapper().session.captureSession, so the session must already hold a
            // wrapped platform capture session when events arrive.
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            // Readiness goes through StateCallbackCompat, whereas the other events below call the
            // platform callback directly.
            StateCallbackCompat.notifySessionReady(callback, cameraCaptureSession);
        }

        /**
         * StateCallback has no matching method, so this event is ignored.
         */
        @Override
        public final void onSessionEnded(@NonNull SessionListener session) {}

        @Override
        public final void onConfigured(@NonNull CameraSession session) {
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            callback.onConfigured(cameraCaptureSession);
        }

        @Override
        public final void onConfigureFailed(@NonNull SessionListener session) {
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            callback.onConfigureFailed(cameraCaptureSession);
        }

        @Override
        public final void onReady(@NonNull CameraSession session) {
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            callback.onReady(cameraCaptureSession);
        }

        @Override
        public final void onActive(@NonNull CameraSession session) {
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            callback.onActive(cameraCaptureSession);
        }

        @Override
        public final void onClosed(@NonNull SessionListener session) {
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            callback.onClosed(cameraCaptureSession);
        }

        @Override
        public final void onSurfacePrepared(
                @NonNull CameraSession session, @NonNull Surface surface) {
            CameraCaptureSession cameraCaptureSession =
                    session.getSessionWrapper().session.captureSession;
            // The surface is passed along unchanged through SurfaceCallbackCompat.
            SurfaceCallbackCompat.notifySurfacePrepared(callback, cameraCaptureSession, surface);
        }
    }
}
