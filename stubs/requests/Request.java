// Stands in for an HTTP client's built request.
package requests;

public final class Request {
    public final String url;
    public final String method;
    public final byte[] body;
    public final String requestId;
    public final int flags;

    public Request(String url, String method, byte[] body, String requestId, int flags) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.requestId = requestId;
        this.flags = flags;
    }
}
