// Stands in for Compose's AndroidViewHolder: the view group that hosts an Android view.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidViewHolder extends ViewGroup
{
    public AndroidViewHolder(Context context)
    {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
    }
}
