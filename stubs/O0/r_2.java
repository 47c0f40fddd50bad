// Stands in for androidx.compose.ui.semantics.SemanticsProperties (obfuscated name): c is the progress-bar range key.
package O0;

public final class r_2
{
    public static final Key c = new Key();

    private r_2()
    {
    }

    /** SemanticsPropertyKey: a sets the property on a receiver. */
    public static final class Key
    {
        public void a(v_2 receiver, Object value)
        {
            receiver.properties.put(this, value);
        }
    }
}
