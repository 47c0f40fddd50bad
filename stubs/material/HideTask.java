// Stands in for material3's hide suspend lambda.
package material;

import kotlin.coroutines.Continuation;
import material.SheetController;
import material.SheetTask;
import material.SheetValue;

public final class HideTask extends SheetTask
{
    public HideTask(SheetController sheet, Continuation<?> continuation)
    {
        super(sheet, SheetValue.Hidden);
    }
}
