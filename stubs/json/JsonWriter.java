// Stands in for a JSON object writer; hands on to gson's Gson and JsonWriter.
package json;

import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;

public final class JsonWriter {
    public final Writer out;
    private final com.google.gson.stream.JsonWriter writer;
    private final Gson gson;

    public JsonWriter(Writer out, String indent, String separator, boolean nulls, boolean htmlSafe) {
        this.out = out;
        this.writer = new com.google.gson.stream.JsonWriter(out);
        writer.setFormattingStyle(FormattingStyle.COMPACT.withIndent(indent).withNewline(separator));
        GsonBuilder builder = new GsonBuilder();
        if (nulls) {
            builder.serializeNulls();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        this.gson = builder.create();
    }

    public void write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            gson.toJson(value, value.getClass(), writer);
        }
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
