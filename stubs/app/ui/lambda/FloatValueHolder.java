// Stands in for androidx.dynamicanimation's FloatValueHolder: holds a float.
package app.ui.lambda;

public final class FloatValueHolder
{
    private float value;

    public float getValue()
    {
        return value;
    }

    public void setValue(float value)
    {
        this.value = value;
    }
}
