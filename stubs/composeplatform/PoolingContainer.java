// Stands in for androidx.customview.poolingcontainer.PoolingContainer: B(view) is the view's listener holder.
package composeplatform;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class PoolingContainer
{
    private static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    public static final class Holder
    {
        public final List<Object> a = new ArrayList<>();
    }

    private PoolingContainer()
    {
    }

    public static synchronized Holder B(View view)
    {
        Holder holder = holders.get(view);
        if (holder == null)
        {
            holder = new Holder();
            holders.put(view, holder);
        }
        return holder;
    }
}
