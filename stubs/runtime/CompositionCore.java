// Stands in for Compose's CompositionImpl: drainPending runs and clears its pending modifications.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class CompositionCore
{
    public final List<Runnable> pending = new ArrayList<>();

    public static void drainPending(CompositionCore composition, Object unused1, Object unused2)
    {
        List<Runnable> work = new ArrayList<>(composition.pending);
        composition.pending.clear();
        for (Runnable runnable : work)
        {
            runnable.run();
        }
    }
}
