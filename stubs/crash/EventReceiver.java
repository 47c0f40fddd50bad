// Stands in for Crashlytics' breadcrumb receiver: the core it writes to.
package crash;

public final class EventReceiver {
    public final CrashCore core;

    public EventReceiver(CrashCore core) {
        this.core = core;
    }
}
