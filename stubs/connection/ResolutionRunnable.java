// Stands in for Play services' error-resolution runnable: holds the resolver it belongs to.
package connection;

public final class ResolutionRunnable {
    public final Object resolver;

    public ResolutionRunnable(Object resolver) {
        this.resolver = resolver;
    }
}
