// Stands in for Compose's AnnotatedString as edit commands hold it (AAR-only).
package editing;

public final class CommandText
{
    private final String text;

    public CommandText(String text)
    {
        this.text = text;
    }

    public String plainText()
    {
        return text;
    }
}
