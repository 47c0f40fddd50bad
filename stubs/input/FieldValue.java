// Stands in for Compose's TextFieldValue: text, packed selection (start << 32 | end) and composition.
package input;

public class FieldValue
{
    public final String text;
    public final long selection;
    public final Object composition;

    public FieldValue(String text, long selection, Object composition)
    {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
