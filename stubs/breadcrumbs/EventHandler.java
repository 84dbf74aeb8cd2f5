// Stand-in for a Firebase Crashlytics breadcrumb handler.
package breadcrumbs;

public interface EventHandler {
    void handleBreadcrumb(String breadcrumb);
}
