// Stands in for androidx.compose.ui.text.LinkAnnotation.Clickable: a is the tag.
package textlinks;

public final class ClickableAnnotation extends LinkAnnotation
{
    public final String a;

    public ClickableAnnotation(String tag)
    {
        a = tag;
    }
}
