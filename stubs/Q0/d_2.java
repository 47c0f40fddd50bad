// Stands in for androidx.compose.ui.text.AnnotatedString.Range (obfuscated name): a is the annotation item.
package Q0;

public final class d_2
{
    public final Object a;
    public final int start;
    public final int end;

    public d_2(Object item, int start, int end)
    {
        a = item;
        this.start = start;
        this.end = end;
    }
}
