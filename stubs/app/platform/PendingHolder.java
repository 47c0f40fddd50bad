// Stands in for a Compose node that holds a pending value.
package app.platform;

public class PendingHolder
{
    public Object pending;
}
