// Stand-in for CameraX's ImageCaptureException.
package capture;

public class CaptureError extends Exception {
    public final int code;

    public CaptureError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
