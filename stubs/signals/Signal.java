// Stands in for an SDK completion signal: holds the value it completes with.
package signals;

public class Signal
{
    public Object value;

    public void complete(Object value)
    {
        this.value = value;
    }
}
