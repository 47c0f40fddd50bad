// Stands in for ExoPlayer's MediaSourceList: the handler that events go to and the listener that gets them.
package playlist;

public final class SourceList {
    public final Object eventHandler;
    public final Object eventListener;

    public SourceList(Object eventHandler, Object eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }
}
