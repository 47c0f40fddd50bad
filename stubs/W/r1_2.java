// Stands in for material3's hide suspend lambda (obfuscated name).
package W;

import kotlin.coroutines.Continuation;
import material.SheetController;
import material.SheetTask;
import material.SheetValue;

public final class r1_2 extends SheetTask
{
    public r1_2(SheetController sheet, Continuation<?> continuation)
    {
        super(sheet, SheetValue.Hidden);
    }
}
