// Stands in for okhttp3.Address: its url, whose host is read.
package httpclient;

public class Address
{
    public final Url url;

    public Address(String host)
    {
        url = new Url(host);
    }

    public static final class Url
    {
        public final String host;

        public Url(String host)
        {
            this.host = host;
        }
    }
}
