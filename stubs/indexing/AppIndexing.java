// Stand-in for the Facebook SDK's codeless app indexing: its session state.
package indexing;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppIndexing {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    public static Object pendingTarget;
    public static Tracker tracker;
    public static boolean checkingSession;
    private static String sessionId;

    private AppIndexing() {
    }

    public static synchronized String deviceSessionId() {
        if (sessionId == null) sessionId = UUID.randomUUID().toString();
        return sessionId;
    }

    public static class Tracker {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
