// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: holds the properties set on it.
package semanticsprops;

import java.util.HashMap;
import java.util.Map;

public class SemanticsPropertyReceiver
{
    public final Map<Object, Object> properties = new HashMap<>();
}
