// Stand-in for a shrunk CameraX internal: the capture pipeline's wait steps.
package app.bridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class k0_2 {
    public static final Set<e0.n_2> h = new HashSet<>();

    public static final class f_2 {
        public static final long e = 5000L;
        public final Waiters a = new Waiters();
    }

    public static final class Waiters {
        public final List<e_2> waiting = new ArrayList<>();

        public synchronized void i(e_2 waiter) {
            waiting.add(waiter);
        }
    }

    public static final class e_2 {
        public final long timeoutMs;
        public final ba.n_2 check;
        public final r9.c_2 b_4 = new r9.c_2();

        public e_2(long timeoutMs, ba.n_2 check) {
            this.timeoutMs = timeoutMs;
            this.check = check;
        }
    }
}
