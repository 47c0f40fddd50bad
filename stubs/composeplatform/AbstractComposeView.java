// Stands in for androidx.compose.ui.platform.AbstractComposeView.
package composeplatform;

import android.content.Context;
import android.view.ViewGroup;

public class AbstractComposeView extends ViewGroup
{
    public AbstractComposeView(Context context)
    {
        super(context);
    }

    /**
     * Empty here, while Compose's AbstractComposeView lays out its child view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
    }
}
