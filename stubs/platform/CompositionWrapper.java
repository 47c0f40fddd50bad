// Stands in for Compose's WrappedComposition (AAR-only): holds its content, lifecycle and inner composition.
package platform;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function2;

public class CompositionWrapper implements LifecycleObserver
{
    public boolean disposed;
    public Function2<Object, Object, Object> content;
    public Lifecycle addedLifecycle;
    public final Composition original = new Composition();

    /** Stands in for the wrapped Composition: holds the content set last. */
    public static final class Composition
    {
        public Object content;

        public void setContent(Object content)
        {
            this.content = content;
        }
    }
}
