// Stand-in for CameraX's wait for the repeating request to start: the completer told when it starts.
package request;

import futures.FutureAdapter;

public class RepeatingRequestWait {
    public FutureAdapter.Completer<Object> startCompleter;
}
