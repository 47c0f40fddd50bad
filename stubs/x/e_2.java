// Stands in for Compose's Animatable (obfuscated name): d() is its current value.
package x;

public class e_2
{
    public Object value;

    public e_2(Object value)
    {
        this.value = value;
    }

    public Object d()
    {
        return value;
    }
}
