package app.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class JsonMaps
{
    /**
     * Puts every top-level entry of the JSON object text into map.
     */
    public static void fillMap(final String text, final Map<String, Object> map) throws JSONException
    {
        final JSONObject json = new JSONObject(text);
        for (final Iterator<String> keys = json.keys(); keys.hasNext(); )
        {
            final String key = keys.next();
            map.put(key, json.get(key));
        }
    }
}
