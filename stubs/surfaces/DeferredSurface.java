// Stand-in for a CameraX internal's DeferrableSurface: the completer told when it terminates.
package surfaces;

import futures.FutureAdapter;

public class DeferredSurface {
    public final Object lock = new Object();
    public FutureAdapter.Completer terminationCompleter;
}
