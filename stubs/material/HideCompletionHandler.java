// Stands in for material3's hide-completion handler: once the sheet is hidden, calls onDismiss.
package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import material.SheetController;
import material.SheetValue;

public final class HideCompletionHandler implements Function1<Throwable, Unit>
{
    public final SheetController sheet;
    public final Function0<Unit> onDismiss;

    public HideCompletionHandler(SheetController sheet, Function0<Unit> onDismiss, int kind)
    {
        this.sheet = sheet;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Throwable cause)
    {
        if (sheet.currentValue == SheetValue.Hidden)
        {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
