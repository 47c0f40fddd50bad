// Stands in for Compose's LazyLayoutItemAnimation: g sets the placement delta, c invalidates placement.
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LazyLayoutItemAnimation
{
    public long placementDelta;
    public final Function0<Unit> c;

    public LazyLayoutItemAnimation(Function0<Unit> onInvalidate)
    {
        c = onInvalidate;
    }

    public void g(long delta)
    {
        placementDelta = delta;
    }
}
