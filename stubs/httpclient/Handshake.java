// Stands in for okhttp3.Handshake: the peer certificate chain.
package httpclient;

import java.security.cert.Certificate;
import java.util.List;

public class Handshake
{
    public final List<Certificate> peerCertificates;

    public Handshake(List<Certificate> peerCertificates)
    {
        this.peerCertificates = peerCertificates;
    }

    public List<Certificate> peerCertificates()
    {
        return peerCertificates;
    }
}
