// Stands in for Crashlytics' BreadcrumbSource: registers the breadcrumb receiver.
package breadcrumbs;

public interface EventReceiverRegistry {
    void setEventReceiver(crash.EventReceiver receiver);
}
