// Stand-in for the Open Measurement SDK's registry of ad sessions.
package registry;

import java.util.ArrayList;
import java.util.Collection;

import session.TrackedSession;

public final class SessionRegistry {
    public static SessionRegistry instance;
    private final Collection<TrackedSession> sessions = new ArrayList<>();

    public Collection<TrackedSession> getSessions() {
        return sessions;
    }
}
