// Stands in for the analytics data-collection switch: holds whether collection is enabled.
package service;

public final class CollectionService {
    public Boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
