// Stands in for Compose's pending-modifications reference (type use only).
package runtime;

public class PendingReference
{
}
