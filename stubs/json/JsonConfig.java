// Stands in for a JSON writer's settings: indent, line separator, whether nulls are written, HTML-safe escaping.
package json;

public final class JsonConfig {
    public final String indent;
    public final String separator;
    public final boolean nulls;
    public final boolean htmlSafe;

    public JsonConfig(String indent, String separator, boolean nulls, boolean htmlSafe) {
        this.indent = indent;
        this.separator = separator;
        this.nulls = nulls;
        this.htmlSafe = htmlSafe;
    }
}
