// Stands in for a Compose runtime MutableState (AAR-only): holds its value.
package runtime;

public class ObservedState
{
    public Object value;
}
