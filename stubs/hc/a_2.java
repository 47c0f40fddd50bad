// Stands in for Sentry's JsonObjectWriter (obfuscated name); hands on to gson's JsonWriter.
package hc;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class a_2 implements app.bridge.J_2 {
    private static final Gson GSON = new Gson();

    public final JsonWriter writer;

    public a_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** name. */
    public a_2 k(String name) throws IOException {
        writer.name(name);
        return this;
    }

    /** value of any object: maps, lists, strings, numbers and beans as JSON. */
    public a_2 t(nd.p_2 logger, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            GSON.toJson(value, value.getClass(), writer);
        }
        return this;
    }

    /** value of a string. */
    public a_2 r(String value) throws IOException {
        writer.value(value);
        return this;
    }
}
