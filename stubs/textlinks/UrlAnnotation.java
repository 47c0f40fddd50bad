// Stands in for androidx.compose.ui.text.LinkAnnotation.Url.
package textlinks;

public final class UrlAnnotation extends LinkAnnotation
{
    public final String url;

    public UrlAnnotation(String url)
    {
        this.url = url;
    }
}
