// Stands in for an SDK completion signal: holds the value it completes with.
package signals;

public class Signal
{
    public boolean completed;
    public Object value;

    public void complete(Object value)
    {
        this.value = value;
        completed = true;
    }
}
