// Stands in for Firebase A/B Testing's AbtExperimentInfo: an experiment and its string-map form.
package com.google.firebase.abt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AbtExperimentInfo {
    private static final String[] REQUIRED = {"experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    public HashMap toStringMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", format().format(startTime));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    /** Every required key must be present. */
    public static void validateExperimentInfoMap(Map map) throws AbtException {
        ArrayList<String> missing = new ArrayList<>();
        for (String key : REQUIRED) {
            if (!map.containsKey(key)) {
                missing.add(key);
            }
        }
        if (!missing.isEmpty()) {
            throw new AbtException("The following keys are missing from the experiment info map: " + missing);
        }
    }

    public static AbtExperimentInfo fromMap(Map map) throws AbtException {
        validateExperimentInfoMap(map);
        try {
            Object trigger = map.get("triggerEvent");
            return new AbtExperimentInfo((String) map.get("experimentId"), (String) map.get("variantId"), trigger != null ? (String) trigger : "",
                    format().parse((String) map.get("experimentStartTime")),
                    Long.parseLong((String) map.get("triggerTimeoutMillis")), Long.parseLong((String) map.get("timeToLiveMillis")));
        } catch (ParseException | NumberFormatException e) {
            // A start time that fails to parse also gets this durations message, and the cause is
            // dropped. The library's AbtExperimentInfo reports a start-time parse failure with its
            // own message and keeps the cause.
            throw new AbtException("Could not process experiment: one of the durations could not be converted into a long.");
        }
    }
}
