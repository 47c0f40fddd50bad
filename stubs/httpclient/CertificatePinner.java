// Stands in for okhttp3.CertificatePinner: b is its certificate chain cleaner, if any.
package httpclient;

import java.security.cert.Certificate;
import java.util.List;

public class CertificatePinner
{
    public final Cleaner b;

    public CertificatePinner(Cleaner cleaner)
    {
        b = cleaner;
    }

    /** okhttp3's CertificateChainCleaner: m(hostname, chain) gives the cleaned chain. */
    public interface Cleaner
    {
        List<Certificate> m(String hostname, List<Certificate> chain);
    }
}
