// Stands in for Compose's TypefaceRequestCache (AAR-only): lock and results by request.
package typefaces;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache
{
    public final Object lock = new Object();
    public final Map<TypefaceRequest, TypefaceResult> resultCache = new HashMap<>();
}
