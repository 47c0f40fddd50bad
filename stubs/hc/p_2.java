// Stands in for Sentry's RequestDetails (obfuscated name): where and with which headers events are sent.
package hc;

import java.util.Map;

public final class p_2 {
    public final String url;
    public final Map<String, String> headers;

    public p_2(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
