// Stands in for Compose's LazyLayoutItemAnimation (obfuscated name): g sets the placement delta, c invalidates placement.
package I;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class F_2
{
    public long placementDelta;
    public final Function0<Unit> c;

    public F_2(Function0<Unit> onInvalidate)
    {
        c = onInvalidate;
    }

    public void g(long delta)
    {
        placementDelta = delta;
    }
}
