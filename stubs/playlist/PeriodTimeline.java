// Stands in for ExoPlayer's PlaylistTimeline.
package playlist;

public final class PeriodTimeline {
    public static final int TIMELINE_MARKER = 0;
}
