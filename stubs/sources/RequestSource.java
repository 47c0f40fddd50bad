// Stands in for an HTTP client's engine: the id of the request it is serving, if any.
package sources;

public final class RequestSource {
    public final String requestId;

    public RequestSource(String requestId) {
        this.requestId = requestId;
    }
}
