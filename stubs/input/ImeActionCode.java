// Stands in for Compose's ImeAction value class.
package input;

public final class ImeActionCode
{
    public final int value;

    public ImeActionCode(int value)
    {
        this.value = value;
    }
}
