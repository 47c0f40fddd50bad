// Stands in for material3's hide-completion handler (obfuscated name): once the sheet is hidden, calls onDismiss.
package W;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import material.SheetController;
import material.SheetValue;

public final class s1_2 implements Function1<Throwable, Unit>
{
    public final SheetController sheet;
    public final Function0<Unit> onDismiss;

    public s1_2(SheetController sheet, Function0<Unit> onDismiss, int kind)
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
