// Stands in for ExoPlayer's TimestampAdjuster.
package bits;

public final class TimeAdjuster {
}
