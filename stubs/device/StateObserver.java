// Stand-in for a CameraX internal: reinitializes the camera when it is closed (state 4).
package device;

public class StateObserver {
    public RetryScheduler.Camera this$0;
}
