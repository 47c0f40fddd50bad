// Stands in for Compose's PointerInteropFilter state (AAR-only): the wrapped view and its disallow-intercept flag.
package touch;

import android.view.MotionEvent;
import android.view.View;

public class PressState
{
    public final View view;
    /** Set while the view disallows intercepting its touches. */
    public boolean disallowIntercept;

    public PressState(View view)
    {
        this.view = view;
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        return view.dispatchTouchEvent(event);
    }
}
