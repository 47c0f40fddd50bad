// Stands in for Compose's WrappedComposition content lambda (AAR-only): holds what it wraps.
package platform;

public final class CompositionContent
{
    public final CompositionWrapper wrapper;
    public final Object content;
    public final int kind;

    public CompositionContent(CompositionWrapper wrapper, Object content, int kind)
    {
        this.wrapper = wrapper;
        this.content = content;
        this.kind = kind;
    }
}
