// Stands in for androidx.compose.ui.text.LinkAnnotation.Clickable.
package textlinks;

public final class ClickableAnnotation extends LinkAnnotation
{
    public final String tag;

    public ClickableAnnotation(String tag)
    {
        this.tag = tag;
    }
}
