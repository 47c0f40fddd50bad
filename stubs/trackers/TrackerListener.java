// Stands in for androidx.work's ConstraintListener.
package trackers;

public interface TrackerListener
{
}
