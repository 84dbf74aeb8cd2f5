// Stand-in for a Firebase Crashlytics breadcrumb proxy: handlers wait while the source is off.
package analytics;

import breadcrumbs.DisabledEventSource;
import breadcrumbs.EventHandler;
import breadcrumbs.EventSource;
import java.util.ArrayList;
import java.util.Collection;

public class DeferredProxy {
    public EventSource source = new DisabledEventSource();
    public final Collection<EventHandler> pendingHandlers = new ArrayList<>();
}
