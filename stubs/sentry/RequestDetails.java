// Stands in for Sentry's RequestDetails: where and with which headers events are sent.
package sentry;

import java.util.Map;

public final class RequestDetails {
    public final String url;
    public final Map<String, String> headers;

    public RequestDetails(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
