// Stands in for a Compose internal int box made by SingletonLambda.CreateIntWrapper.
package app.compose;

public final class IntWrapper
{
    public final int value;

    public IntWrapper(int value)
    {
        this.value = value;
    }
}
