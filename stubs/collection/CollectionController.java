// Stands in for the analytics data-collection controller: its service, initialized on first use.
package collection;

public final class CollectionController {
    public final Object service;
    public boolean initialized;

    public CollectionController(Object service) {
        this.service = service;
    }

    public void ensureInitialized() {
        initialized = true;
    }
}
