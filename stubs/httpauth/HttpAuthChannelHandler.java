// Stands in for the webview plugin's pigeon message handlers of HttpAuthHandler (kinds 0, 1, 2): holds its API and kind.
package httpauth;

public final class HttpAuthChannelHandler {
    public final HttpAuthApi api;
    public final int kind;

    public HttpAuthChannelHandler(HttpAuthApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }
}
