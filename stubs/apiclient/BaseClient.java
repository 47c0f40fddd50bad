// Stands in for Play services' BaseGmsClient: holds its remote service.
package apiclient;

public class BaseClient {
    private final Object service;

    public BaseClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
