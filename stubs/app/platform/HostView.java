// Stands in for Compose's AndroidComposeView (internal): the host view and its placement scope.
package app.platform;

import android.content.Context;
import android.view.ViewGroup;

import app.layout.NodeOwner;
import app.measure.PlacementScope;

public class HostView extends ViewGroup implements NodeOwner
{
    public PlacementScope placementScope = new PlacementScope();
    public final androidx.compose.ui.platform.AndroidViewsHandler androidViewsHandler;

    public HostView(Context context)
    {
        super(context);
        androidViewsHandler = new androidx.compose.ui.platform.AndroidViewsHandler(context);
        addView(androidViewsHandler);
    }

    /** The key-event sender: hands the event to the view's own dispatch. */
    public static boolean handleKeyEvent(HostView view, android.view.KeyEvent event)
    {
        return view.superDispatchKeyEvent(event);
    }

    private boolean superDispatchKeyEvent(android.view.KeyEvent event)
    {
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
    }
}
