// Stands in for androidx.compose.material3.SheetState: its current value and the anchors' confirm callback.
package material;

import kotlin.jvm.functions.Function1;

public class SheetController
{
    public final Anchors anchors;
    /**
     * Is writable here; material3's SheetState exposes currentValue read-only.
     */
    public SheetValue currentValue = SheetValue.Hidden;

    public SheetController(Function1<SheetValue, Boolean> confirmValueChange)
    {
        anchors = new Anchors(confirmValueChange);
    }

    public static final class Anchors
    {
        public final Function1<SheetValue, Boolean> confirmValueChange;

        public Anchors(Function1<SheetValue, Boolean> confirmValueChange)
        {
            this.confirmValueChange = confirmValueChange;
        }
    }
}
