// Stands in for Compose's RecomposeScopeImpl: its owner, which records invalidations.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class RecomposeHandleImpl
{
    public Owner owner;

    public static class Owner
    {
        public final List<Object> invalidated = new ArrayList<>();

        public Object invalidate(RecomposeHandleImpl scope, Object instance)
        {
            invalidated.add(scope);
            return null;
        }
    }
}
