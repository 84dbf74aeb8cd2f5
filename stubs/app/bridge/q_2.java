// Stand-in for a shrunk CameraX internal: the capture-result listeners of a session.
package app.bridge;

import android.hardware.camera2.TotalCaptureResult;
import java.util.HashSet;

public class q_2 {
    public final b listeners = new b();

    public static final class b {
        public final HashSet a = new HashSet();
    }

    public interface c_2 {
        boolean a(TotalCaptureResult result);
    }
}
