// Stands in for Compose's LazyListState (obfuscated name): d = scroll position, whose e is the nearest-range state.
package H;

import androidx.compose.runtime.State;

public class G_2
{
    public final Position d = new Position();

    public static final class Position
    {
        public State<?> e;
    }
}
