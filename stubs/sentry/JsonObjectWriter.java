// Stands in for Sentry's JsonObjectWriter; hands on to gson's JsonWriter.
package sentry;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonObjectWriter implements ObjectWriter {
    private static final Gson GSON = new Gson();

    public final JsonWriter writer;

    public JsonObjectWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonObjectWriter name(String name) throws IOException {
        writer.name(name);
        return this;
    }

    /** Writes any object: maps, lists, strings, numbers and beans as JSON. */
    public JsonObjectWriter value(ILogger logger, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            GSON.toJson(value, value.getClass(), writer);
        }
        return this;
    }

    public JsonObjectWriter value(String value) throws IOException {
        writer.value(value);
        return this;
    }
}
