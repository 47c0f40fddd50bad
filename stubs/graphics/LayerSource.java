// Stands in for a Compose node that reads a composition local's current value.
package graphics;

public class LayerSource
{
    public Object value;

    public Object currentValue()
    {
        return value;
    }
}
