// Stand-in for a CameraX camera control: its capture callbacks, each with the executor it runs on.
package app.bridge;

import core.CaptureCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class CameraController {
    public final CallbackSet captureCallbacks = new CallbackSet();

    public static final class CallbackSet {
        public final List<CaptureCallback> items = new ArrayList<>();
        public final Map<CaptureCallback, Executor> executors = new HashMap<>();
    }
}
