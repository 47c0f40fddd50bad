// Stands in for the suspend lambdas of material3's sheet actions: moves the sheet to a target value.
package material;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SheetTask implements Function2<Object, Continuation<? super Unit>, Object>
{
    public final SheetController sheet;
    public final SheetValue target;

    public SheetTask(SheetController sheet, SheetValue target)
    {
        this.sheet = sheet;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation)
    {
        sheet.currentValue = target;
        return Unit.INSTANCE;
    }
}
