// Stands in for okhttp3.Address (obfuscated name): i is its url, whose d is the host.
package re;

public class a_2
{
    public final Url i;

    public a_2(String host)
    {
        i = new Url(host);
    }

    public static final class Url
    {
        public final String d;

        public Url(String host)
        {
            d = host;
        }
    }
}
