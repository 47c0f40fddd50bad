// Stands in for Compose's Android host view androidx.compose.ui.platform.AndroidComposeView (AAR-only).
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class AndroidComposeView extends FrameLayout
{
    public AndroidComposeView(Context context)
    {
        super(context);
    }
}
