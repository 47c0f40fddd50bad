// Stands in for the attach-state listener of Compose's ViewCompositionStrategy.
package composeplatform;

import android.view.View;

public class AttachStateListener implements View.OnAttachStateChangeListener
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
