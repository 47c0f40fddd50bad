// Stands in for in-app messaging display's RenewableTimer callback.
package timer;

public interface ImpressionTimerCallback {
    void onImpressionTimerFinish();
}
