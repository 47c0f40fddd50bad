// Stands in for Compose's CompositionLocalConsumerModifierNode: the local values it can read.
package source;

import java.util.HashMap;
import java.util.Map;

public class ValueSource
{
    public final Map<Object, Object> values = new HashMap<>();
}
