// Stands in for ExoPlayer's EventMessage.
package metadata;

/**
 * Uses identity equality; ExoPlayer's EventMessage compares its fields.
 */
public final class EmsgEvent {
    public final String scheme;
    public final String value;
    public final long duration;
    public final long id;
    public final byte[] payload;

    public EmsgEvent(String scheme, String value, long duration, long id, byte[] payload) {
        this.scheme = scheme;
        this.value = value;
        this.duration = duration;
        this.id = id;
        this.payload = payload;
    }
}
