// Stand-in for the shrunk library timed pool ExpiringCache builds in its mode 2: a map keeping its
// clock source and time unit; entries are not expired.
package gh;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class j_2 extends LinkedHashMap<Object, Object> {
    public final Object clock;
    public final TimeUnit unit;

    public j_2(Object clock, TimeUnit unit) {
        this.clock = clock;
        this.unit = unit;
    }
}
