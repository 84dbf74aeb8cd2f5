// Stand-in for Firebase's request deduplicator: the requests in flight, by key.
package requests;

import java.util.HashMap;
import java.util.Map;

public class RequestTracker {
    public final Map<String, Object> inFlight = new HashMap<>();
}
