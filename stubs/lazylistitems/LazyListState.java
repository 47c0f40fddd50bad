// Stands in for Compose's LazyListState: d = scroll position, whose e is the nearest-range state.
package lazylistitems;

import androidx.compose.runtime.State;

public class LazyListState
{
    public final Position d = new Position();

    public static final class Position
    {
        public State<?> e;
    }
}
