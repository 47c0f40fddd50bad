// Stands in for Firebase A/B Testing's AbtExperimentInfo (obfuscated name): an experiment and its string-map form.
package m9;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class b_2 {
    private static final String[] REQUIRED = {"experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"};

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public b_2(String experimentId, String variantId, String triggerEvent, Date startTime, long triggerTimeoutMillis, long timeToLiveMillis) {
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

    /** toStringMap. */
    public HashMap c() {
        HashMap<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", format().format(startTime));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    /** validateExperimentInfoMap: every required key must be present. */
    public static void d(Map map) throws a_2 {
        ArrayList<String> missing = new ArrayList<>();
        for (String key : REQUIRED) {
            if (!map.containsKey(key)) {
                missing.add(key);
            }
        }
        if (!missing.isEmpty()) {
            throw new a_2("The following keys are missing from the experiment info map: " + missing);
        }
    }

    /** fromMap. */
    public static b_2 a(Map map) throws a_2 {
        d(map);
        try {
            Object trigger = map.get("triggerEvent");
            return new b_2((String) map.get("experimentId"), (String) map.get("variantId"), trigger != null ? (String) trigger : "",
                    format().parse((String) map.get("experimentStartTime")),
                    Long.parseLong((String) map.get("triggerTimeoutMillis")), Long.parseLong((String) map.get("timeToLiveMillis")));
        } catch (ParseException | NumberFormatException e) {
            throw new a_2("Could not process experiment: one of the durations could not be converted into a long.");
        }
    }
}
