/*
 * Receives a response's package, status code, error, body bytes and headers.
 */
package app.analytics.bridge;

import java.util.Map;

public interface ResponseHandler {
    void onResponse(String packageName, int code, Throwable error, byte[] body, Map headers);
}
