// Stands in for Compose's ComposableLambdaImpl (AAR-only): key, block and tracking flag.
package composable;

public final class KeyedLambda
{
    public final int key;
    public final Object block;
    public final boolean tracked;

    public KeyedLambda(int key, Object block, boolean tracked)
    {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
