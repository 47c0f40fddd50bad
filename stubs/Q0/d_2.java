// Stands in for androidx.compose.ui.text.AnnotatedString.Range (obfuscated name): a is the annotation item.
package Q0;

public final class d_2
{
    public final Object a;

    public d_2(Object item)
    {
        a = item;
    }
}
