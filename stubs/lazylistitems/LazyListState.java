// Stands in for Compose's LazyListState: its scroll position holds the nearest-range state.
package lazylistitems;

import androidx.compose.runtime.State;

public class LazyListState
{
    public final Position scrollPosition = new Position();

    public static final class Position
    {
        public State<?> nearestRange;
    }
}
