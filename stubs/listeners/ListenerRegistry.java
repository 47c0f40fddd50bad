// Stands in for an analytics SDK's listener registration.
package listeners;

public interface ListenerRegistry {
    void addListener(observers.AnalyticsListener listener);

    void removeListener(observers.AnalyticsListener listener);
}
