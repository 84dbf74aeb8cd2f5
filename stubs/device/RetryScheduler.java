// Stand-in for a CameraX internal: the camera's reopen retry; state 7 is reopening.
package device;

public class RetryScheduler {
    public static final class RetryTask {
        public boolean cancelled;
        public StateCallback this$1;
    }

    public static final class StateCallback {
        public Camera this$0;
        public int attempts;

        public boolean shouldReopen() {
            return attempts < 3;
        }
    }

    public static final class Camera {
        public int state;

        public void reopen(boolean fromRetry) {
            state = 7;
        }

        public void release(boolean fromRetry) {
            state = 1;
        }

        public void reinitialize() {
            state = 0;
        }
    }
}
