// Stands in for ExoPlayer's AnalyticsListener.EventTime.
package analytics;

public final class EventDetails {
}
