/*
 * Holds the shared logger and an enabled flag, both fixed at construction; requireNonNull turns a
 * missing component into an IllegalStateException.
 */
package app.analytics.bridge;

public final class AppMeasurementImpl {
    public final ServiceLogger logger;
    private final boolean enabled;

    public AppMeasurementImpl(ServiceLogger logger, boolean enabled) {
        this.logger = logger;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
