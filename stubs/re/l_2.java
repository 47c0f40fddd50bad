// Stands in for okhttp3.CertificatePinner (obfuscated name): b is its certificate chain cleaner, if any.
package re;

import java.security.cert.Certificate;
import java.util.List;

public class l_2
{
    public final Cleaner b;

    public l_2(Cleaner cleaner)
    {
        b = cleaner;
    }

    /** okhttp3's CertificateChainCleaner: m(hostname, chain) gives the cleaned chain. */
    public interface Cleaner
    {
        List<Certificate> m(String hostname, List<Certificate> chain);
    }
}
