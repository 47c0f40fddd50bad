// Stands in for a host message dispatcher: holds its target.
package dispatch;

public class Dispatcher
{
    public final Object target;

    public Dispatcher(Object target)
    {
        this.target = target;
    }
}
