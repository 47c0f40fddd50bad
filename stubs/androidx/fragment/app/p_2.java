// Stands in for androidx.fragment's fragment state manager (obfuscated name): f.e(container, value) hands a view state to its container.
package androidx.fragment.app;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class p_2
{
    public final Effects f = new Effects();

    public static final class Effects
    {
        public final List<Object[]> applied = new ArrayList<>();

        public void e(ViewGroup container, Object value)
        {
            applied.add(new Object[] {container, value});
        }
    }
}
