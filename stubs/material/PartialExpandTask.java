// Stands in for material3's partial-expand suspend lambda.
package material;

import kotlin.coroutines.Continuation;

public final class PartialExpandTask extends SheetTask
{
    public PartialExpandTask(SheetController sheet, Continuation<?> continuation)
    {
        super(sheet, SheetValue.PartiallyExpanded);
    }
}
