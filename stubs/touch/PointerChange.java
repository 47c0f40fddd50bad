// Stands in for Compose's PointerInputChange (AAR-only): pressed now and before, and consumption.
package touch;

public final class PointerChange
{
    public final boolean previousPressed;
    public final boolean pressed;
    private boolean consumed;

    public PointerChange(boolean previousPressed, boolean pressed)
    {
        this.previousPressed = previousPressed;
        this.pressed = pressed;
    }

    public boolean isConsumed()
    {
        return consumed;
    }

    public void consume()
    {
        consumed = true;
    }
}
