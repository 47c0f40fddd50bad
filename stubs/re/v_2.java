// Stands in for okhttp3.Handshake (obfuscated name): a() is the peer certificate chain.
package re;

import java.security.cert.Certificate;
import java.util.List;

public class v_2
{
    public final List<Certificate> peerCertificates;

    public v_2(List<Certificate> peerCertificates)
    {
        this.peerCertificates = peerCertificates;
    }

    public List<Certificate> a()
    {
        return peerCertificates;
    }
}
