// Stand-in for a Firebase datatransport internal's event store: counts the events it drops, by source and reason.
package persistence;

import java.util.HashMap;
import java.util.Map;
import reporting.DroppedEvent;

public class EventStore {
    public static final encoding.PayloadEncoding ENCODING = new encoding.PayloadEncoding();
    public final Map<String, Integer> dropped = new HashMap<>();

    public synchronized void recordDroppedEvent(int count, DroppedEvent.Reason reason, String source) {
        String key = source + "/" + reason;
        Integer before = dropped.get(key);
        dropped.put(key, (before == null ? 0 : before) + count);
    }

    public interface CursorFunction {
    }
}
