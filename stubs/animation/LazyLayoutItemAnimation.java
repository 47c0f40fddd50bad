// Stands in for Compose's LazyLayoutItemAnimation: sets the placement delta and invalidates placement.
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LazyLayoutItemAnimation
{
    public long placementDelta;
    public final Function0<Unit> onInvalidate;

    public LazyLayoutItemAnimation(Function0<Unit> onInvalidate)
    {
        this.onInvalidate = onInvalidate;
    }

    public void setPlacementDelta(long delta)
    {
        placementDelta = delta;
    }
}
