// Stands in for Compose's AndroidViewsHandler (Android-only): the group of AndroidView holders and its two maps.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;

public class AndroidViewsHandler extends ViewGroup
{
    public final HashMap<Object, View> layoutNodeToHolder = new HashMap<>();
    public final HashMap<View, Object> holderToLayoutNode = new HashMap<>();

    public AndroidViewsHandler(Context context)
    {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
    }
}
