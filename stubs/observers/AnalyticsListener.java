// Stands in for an analytics SDK's listener; only its type is used.
package observers;

public interface AnalyticsListener {
}
