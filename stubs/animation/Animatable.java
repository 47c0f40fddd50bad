// Stands in for Compose's Animatable: currentValue() is its current value.
package animation;

public class Animatable
{
    public Object value;

    public Animatable(Object value)
    {
        this.value = value;
    }

    public Object currentValue()
    {
        return value;
    }
}
