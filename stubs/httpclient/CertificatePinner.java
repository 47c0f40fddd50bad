// Stands in for okhttp3.CertificatePinner: its certificate chain cleaner, if any.
package httpclient;

import java.security.cert.Certificate;
import java.util.List;

public class CertificatePinner
{
    public final Cleaner certificateChainCleaner;

    public CertificatePinner(Cleaner cleaner)
    {
        certificateChainCleaner = cleaner;
    }

    /** okhttp3's CertificateChainCleaner: clean(hostname, chain) gives the cleaned chain. */
    public interface Cleaner
    {
        List<Certificate> clean(String hostname, List<Certificate> chain);
    }
}
