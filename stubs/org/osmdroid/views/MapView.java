// Stands in for osmdroid's MapView (obfuscated name): the map's view group.
package bf;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public k_2(Context context) {
        super(context);
    }
}
