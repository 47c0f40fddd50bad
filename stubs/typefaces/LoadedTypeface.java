// Stands in for Compose's TypefaceResult.Immutable (AAR-only): the typeface and whether it may be cached.
package typefaces;

public final class LoadedTypeface extends TypefaceResult
{
    public final Object value;
    public final boolean cacheable;

    public LoadedTypeface(Object value, boolean cacheable)
    {
        this.value = value;
        this.cacheable = cacheable;
    }
}
