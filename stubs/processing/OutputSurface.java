// Stand-in for CameraX's SurfaceOutput: the completer told when it closes.
package processing;

import futures.FutureAdapter;

public class OutputSurface {
    public FutureAdapter.Completer<Object> closeCompleter;
}
