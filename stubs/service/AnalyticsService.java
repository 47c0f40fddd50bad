// Stands in for an analytics SDK's service: listeners, event callbacks, states and mode.
package service;

public interface AnalyticsService {
    void addListener(observers.AnalyticsListener listener);

    void removeListener(observers.AnalyticsListener listener);

    void dispatchEventCallback(int id, events.EventCallback callback);

    void dispatchCallback(int id, events.EventCallback callback);

    states.State getState(int id);

    void setMode(int mode);
}
