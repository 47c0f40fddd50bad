// Stands in for an SDK task holder: its target and type.
package holders;

public class TaskHolder
{
    public final Object target;
    public final int type;

    public TaskHolder(Object target, int type)
    {
        this.target = target;
        this.type = type;
    }
}
