// Stands in for a Compose composition-local key read by a modifier node.
package layout;

public final class LocalKeys
{
    public static final Object DEFAULT_KEY = new Object();

    private LocalKeys()
    {
    }
}
