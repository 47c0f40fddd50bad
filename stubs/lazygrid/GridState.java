// Stands in for Compose's LazyGridState: gridScrollPosition.gridNearestRange is the state of the range near the first visible item.
package lazygrid;

import androidx.compose.runtime.State;

public class GridState
{
    public final Position gridScrollPosition = new Position();

    public static final class Position
    {
        public State<?> gridNearestRange;
    }
}
