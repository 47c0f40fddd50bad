// Stands in for Compose's LazyListState: scrollPosition.nearestRange is the state of the range near the first visible item.
package lazylist;

import androidx.compose.runtime.State;

public class ListState
{
    public final Position scrollPosition = new Position();

    public static final class Position
    {
        public State<?> nearestRange;
    }
}
