// Stand-in for a Firebase Crashlytics breadcrumb source that is off: it hands nothing on.
package breadcrumbs;

public class DisabledEventSource implements EventSource {
    @Override
    public void handleEvent(EventHandler handler) {
    }
}
