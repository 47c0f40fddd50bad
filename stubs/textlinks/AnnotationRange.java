// Stands in for androidx.compose.ui.text.AnnotatedString.Range: item is the annotation.
package textlinks;

public final class AnnotationRange
{
    public final Object item;

    public AnnotationRange(Object item)
    {
        this.item = item;
    }
}
