// Stands in for Compose's SemanticsConfiguration: merging and clearing flags and the properties set on it.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig
{
    public boolean isMerging;
    public boolean isClearing;
    public final Map<Object, Object> properties = new LinkedHashMap<>();
}
