// Stands in for androidx.viewbinding.ViewBindings (obfuscated name): G is findChildViewById.
package lb;

import android.view.View;
import android.view.ViewGroup;

public final class l_2 {
    /** The first child of rootView that holds a view with this id, searched child by child. */
    public static View G(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
