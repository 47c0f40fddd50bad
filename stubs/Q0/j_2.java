// Stands in for androidx.compose.ui.text.LinkAnnotation.Clickable (obfuscated name): a is the tag.
package Q0;

public final class j_2 extends l_2
{
    public final String a;

    public j_2(String tag)
    {
        a = tag;
    }
}
