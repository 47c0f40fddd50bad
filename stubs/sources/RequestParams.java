// Stands in for an HTTP client's request parameters: path, method and body.
package sources;

public final class RequestParams {
    public final String path;
    public final String method;
    public final byte[] body;

    public RequestParams(String path, String method, byte[] body) {
        this.path = path;
        this.method = method;
        this.body = body;
    }
}
