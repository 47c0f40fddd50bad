// Stands in for in-app messaging display's timer callback.
package callbacks;

public interface TimerCallback {
    void onFinish();
}
