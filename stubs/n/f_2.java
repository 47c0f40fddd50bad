// Stands in for the attach-state listener of Compose's ViewCompositionStrategy (obfuscated name).
package n;

import android.view.View;

public class f_2 implements View.OnAttachStateChangeListener
{
    @Override
    public void onViewAttachedToWindow(View v)
    {
    }

    @Override
    public void onViewDetachedFromWindow(View v)
    {
    }
}
