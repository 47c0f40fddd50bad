// Stands in for androidx.compose.ui.text.LinkAnnotation.Url: a is the url.
package textlinks;

public final class UrlAnnotation extends LinkAnnotation
{
    public final String a;

    public UrlAnnotation(String url)
    {
        a = url;
    }
}
