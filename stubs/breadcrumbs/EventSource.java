// Stand-in for a Firebase Crashlytics breadcrumb source.
package breadcrumbs;

public interface EventSource {
    void handleEvent(EventHandler handler);
}
