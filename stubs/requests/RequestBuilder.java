// Stands in for an HTTP client's request builder: set the parts, prepare, build.
package requests;

public final class RequestBuilder {
    public final int kind;
    public String url;
    public String method;
    public byte[] body;
    private String requestId;
    private int flags;
    private boolean prepared;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Fills the default method: POST with a body, else GET. */
    public void prepare() {
        if (method == null) {
            method = body != null ? "POST" : "GET";
        }
        prepared = true;
    }

    public Request build() {
        if (!prepared) {
            throw new IllegalStateException("prepare() must run before build()");
        }
        return new Request(url, method, body, requestId, flags);
    }
}
