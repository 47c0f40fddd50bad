// Stands in for androidx.compose.ui.semantics.SemanticsProperties: the progress-bar range key.
package semanticsprops;

public final class SemanticsProperties
{
    public static final Key progressBarRangeInfo = new Key();

    private SemanticsProperties()
    {
    }

    /** SemanticsPropertyKey: setValue sets the property on a receiver. */
    public static final class Key
    {
        public void setValue(SemanticsPropertyReceiver receiver, Object value)
        {
            receiver.properties.put(this, value);
        }
    }
}
