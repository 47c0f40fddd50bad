// Stands in for Compose's state-read observer.
package runtime;

public interface ValueTracker
{
}
