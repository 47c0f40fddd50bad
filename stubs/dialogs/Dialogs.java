// Stands in for Compose's Dialog composable in compiled form.
package dialogs;

import Z.o_2;
import Z.s_2;

public final class Dialogs
{
    private Dialogs()
    {
    }

    public static void dialog(Object onDismiss, Object properties, Object content, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "dialog", onDismiss, properties, content, changed, defaults);
    }
}
