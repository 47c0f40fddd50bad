// Stands in for androidx.compose.ui.semantics.SemanticsProperties: c is the progress-bar range key.
package semanticsprops;

public final class SemanticsProperties
{
    public static final Key c = new Key();

    private SemanticsProperties()
    {
    }

    /** SemanticsPropertyKey: a sets the property on a receiver. */
    public static final class Key
    {
        public void a(SemanticsPropertyReceiver receiver, Object value)
        {
            receiver.properties.put(this, value);
        }
    }
}
