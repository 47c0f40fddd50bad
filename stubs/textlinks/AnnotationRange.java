// Stands in for androidx.compose.ui.text.AnnotatedString.Range: a is the annotation item.
package textlinks;

public final class AnnotationRange
{
    public final Object a;

    public AnnotationRange(Object item)
    {
        a = item;
    }
}
