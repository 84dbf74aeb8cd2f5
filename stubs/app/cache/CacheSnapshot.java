// Stand-in for the shrunk library cache snapshot: a copy of the entries at the time it is taken.
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CacheSnapshot {
    public final Map<String, CacheElement> entries;

    public CacheSnapshot(Map<String, CacheElement> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }
}
