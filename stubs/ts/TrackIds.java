// Stands in for ExoPlayer's TsPayloadReader.TrackIdGenerator.
package ts;

public final class TrackIds {
}
