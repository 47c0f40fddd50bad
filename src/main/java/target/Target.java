package target;

import android.graphics.drawable.Drawable;

/** Something that shows a drawable. */
public interface Target {
    Drawable getDrawable();
}
