// Stands in for osmdroid's InfoWindow (obfuscated name): a view shown over a map for one item.
package ff;

import android.view.View;
import android.view.ViewGroup;

public abstract class b_2 {
    /** The window's view. */
    public View a;
    /** Whether the window is open. */
    public boolean b;
    /** The map it opens on. */
    public bf.k_2 c;

    /** open: closes first, runs onOpen, then shows the view on the map. */
    public void open(Object item) {
        a();
        e(item);
        if (c != null && a != null) {
            c.addView(a);
            b = true;
        }
    }

    /** close: an open window leaves the map and runs onClose. */
    public void a() {
        if (b) {
            b = false;
            ((ViewGroup) a.getParent()).removeView(a);
            c();
        }
    }

    /** onClose. */
    public abstract void c();

    /** onOpen. */
    public abstract void e(Object item);
}
