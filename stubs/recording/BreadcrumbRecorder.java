// Stands in for Crashlytics' AnalyticsEventReceiver: records an analytics event as a breadcrumb.
package recording;

public interface BreadcrumbRecorder {
    void recordBreadcrumb(android.os.Bundle params, String name);
}
