/*
 * Pairs a service owner with a mutable connecting flag.
 */
package app.analytics.bridge;

public final class ConnectionHolder {
    public boolean connecting;
    public final ServiceOwner owner;

    public ConnectionHolder(ServiceOwner owner) {
        this.owner = owner;
    }
}
