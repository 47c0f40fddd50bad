// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (obfuscated name): holds the properties set on it.
package O0;

import java.util.HashMap;
import java.util.Map;

public class v_2
{
    public final Map<Object, Object> properties = new HashMap<>();
}
