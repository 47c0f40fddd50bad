// Stands in for androidx.customview.poolingcontainer.PoolingContainer (obfuscated name): B(view) is the view's listener holder.
package Ye;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class f_2
{
    private static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    public static final class Holder
    {
        public final List<Object> a = new ArrayList<>();
    }

    private f_2()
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
