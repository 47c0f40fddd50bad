// Stands in for Compose's changedToDownIgnoreConsumed / changedToUpIgnoreConsumed (AAR-only).
package pointer;

import touch.PointerChange;

public final class PointerChanges
{
    public static boolean changedToDown(PointerChange change)
    {
        return !change.previousPressed && change.pressed;
    }

    public static boolean changedToUp(PointerChange change)
    {
        return change.previousPressed && !change.pressed;
    }
}
