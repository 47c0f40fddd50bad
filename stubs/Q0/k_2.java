// Stands in for androidx.compose.ui.text.LinkAnnotation.Url (obfuscated name): a is the url.
package Q0;

public final class k_2 extends l_2
{
    public final String a;

    public k_2(String url)
    {
        a = url;
    }
}
