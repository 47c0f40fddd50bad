// Stands in for androidx.compose.ui.text.LinkAnnotation.
package textlinks;

public abstract class LinkAnnotation
{
}
