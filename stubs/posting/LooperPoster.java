// Stands in for ExoPlayer's HandlerWrapper.
package posting;

public interface LooperPoster {
    void post(Runnable task);
}
