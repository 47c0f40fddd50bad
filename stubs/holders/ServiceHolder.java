// Stands in for Crashlytics' core holder: the controller it is given.
package holders;

public final class ServiceHolder {
    public final Object crashController;

    public ServiceHolder(Object crashController) {
        this.crashController = crashController;
    }
}
