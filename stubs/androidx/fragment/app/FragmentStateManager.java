// Stands in for androidx.fragment's fragment state manager: f.e(container, value) hands a view state to its container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class FragmentStateManager
{
    public final Effects f = new Effects();

    public static final class Effects
    {
        public void e(ViewGroup container, Object value)
        {
        }
    }
}
