// Stand-in for CameraX's CameraCaptureCallback.
package core;

public abstract class CaptureCallback {
}
