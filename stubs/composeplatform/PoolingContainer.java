// Stands in for androidx.customview.poolingcontainer.PoolingContainer: each view's listener holder.
package composeplatform;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class PoolingContainer
{
    /**
     * Held in a weak map here, while androidx keeps each view's holder in a view tag.
     */
    private static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    public static final class Holder
    {
        public final List<Object> listeners = new ArrayList<>();
    }

    private PoolingContainer()
    {
    }

    public static synchronized Holder listenerHolder(View view)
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
