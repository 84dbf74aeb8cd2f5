// Stand-in for a Firebase Crashlytics internal (shrunk): the user metadata holding the rollout assignments, written on a queue.
package ha;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class m_2 {
    public final Rollouts f = new Rollouts();
    public final Writer b = new Writer();

    public static final class Rollouts {
        private List<j_2> assignments = new ArrayList<>();

        /** Replaces the assignments; whether they changed. */
        public synchronized boolean b(List<j_2> newAssignments) {
            if (assignments.equals(newAssignments)) return false;
            assignments = new ArrayList<>(newAssignments);
            return true;
        }

        public synchronized List<j_2> a() {
            return Collections.unmodifiableList(new ArrayList<>(assignments));
        }
    }

    public static final class Writer {
        public final List<q4.g_2> queued = new ArrayList<>();

        public synchronized void a(q4.g_2 task) {
            // Only listed here; Crashlytics submits such writes to a background worker that stores
            // them on disk.
            queued.add(task);
        }
    }
}
