// Stands in for okhttp3.Address: i is its url, whose d is the host.
package httpclient;

public class Address
{
    public final Url i;

    public Address(String host)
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
