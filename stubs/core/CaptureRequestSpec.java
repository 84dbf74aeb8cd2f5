// Stand-in for CameraX's CaptureConfig: a capture request and its callbacks.
package core;

import java.util.ArrayList;
import java.util.List;

public class CaptureRequestSpec {
    public final List<CaptureCallback> callbacks;

    CaptureRequestSpec(List<CaptureCallback> callbacks) {
        this.callbacks = callbacks;
    }

    public static final class Builder {
        private final List<CaptureCallback> callbacks = new ArrayList<>();

        public void addCaptureCallback(CaptureCallback callback) {
            if (!callbacks.contains(callback)) callbacks.add(callback);
        }

        public CaptureRequestSpec build() {
            return new CaptureRequestSpec(new ArrayList<>(callbacks));
        }
    }
}
