// Stands in for in-app messaging's generated protobuf ExperimentPayload (obfuscated name).
package ha;

public final class p_2 {
    private final String experimentId;
    private final String variantId;
    private final String triggerEvent;
    private final long startTimeMillis;
    private final long triggerTimeoutMillis;
    private final long timeToLiveMillis;

    public p_2(String experimentId, String variantId, String triggerEvent, long startTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String F() { return experimentId; }

    public String K() { return variantId; }

    public String I() { return triggerEvent; }

    public long G() { return startTimeMillis; }

    public long J() { return triggerTimeoutMillis; }

    public long H() { return timeToLiveMillis; }

    @Override
    public String toString() {
        return "experiment_id: \"" + experimentId + "\" variant_id: \"" + variantId + "\"";
    }
}
