// Stands in for ExoPlayer's MediaLoadData.
package media;

public final class MediaData {
}
