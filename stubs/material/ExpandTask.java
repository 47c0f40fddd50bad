// Stands in for material3's expand suspend lambda.
package material;

import kotlin.coroutines.Continuation;
import material.SheetController;
import material.SheetTask;
import material.SheetValue;

public final class ExpandTask extends SheetTask
{
    public ExpandTask(SheetController sheet, Continuation<?> continuation)
    {
        super(sheet, SheetValue.Expanded);
    }
}
