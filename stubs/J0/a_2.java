// Stands in for androidx.compose.ui.platform.AbstractComposeView (obfuscated name).
package J0;

import android.content.Context;
import android.view.ViewGroup;

public class a_2 extends ViewGroup
{
    public a_2(Context context)
    {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
    }
}
