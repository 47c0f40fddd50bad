// Stands in for an analytics SDK's event dispatch interface.
package dispatch;

public interface EventDispatcher {
    void dispatchEventCallback(int id, events.EventCallback callback);

    void dispatchCallback(int id, events.EventCallback callback);

    states.State getState(int id);

    void setMode(int mode);
}
