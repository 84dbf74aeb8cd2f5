// Stand-in for Firebase datatransport's upload worker: hands events to its store.
package upload;

import java.util.ArrayList;
import java.util.List;

public class UploadWorker {
    public final EventStore eventStore = new EventStore();

    public static final class EventStore {
        public final List<Object> processed = new ArrayList<>();

        public synchronized void process(Iterable events) {
            for (Object event : events) processed.add(event);
        }
    }
}
