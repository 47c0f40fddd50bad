// Stands in for in-app messaging's generated protobuf ExperimentPayload.
package developers.mobile.abt;

public final class ExperimentPayload {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    /**
     * Stores what it is given, null included, while protobuf's generated getters never return null
     * and an unset string reads as empty.
     */
    public ExperimentPayload(String experimentId, String variantId, String triggerEvent, long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() { return experimentId; }

    public String getVariantId() { return variantId; }

    public String getTriggerEvent() { return triggerEvent; }

    public long getExperimentStartTimeMillis() { return startTimeMillis; }

    public long getTriggerTimeoutMillis() { return triggerTimeoutMillis; }

    public long getTimeToLiveMillis() { return timeToLiveMillis; }

    @Override
    public String toString() {
        return "experiment_id: \"" + experimentId + "\" variant_id: \"" + variantId + "\"";
    }
}
