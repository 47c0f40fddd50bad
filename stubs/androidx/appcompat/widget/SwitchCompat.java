// Stands in for androidx.appcompat.widget.SwitchCompat (AAR only): a compound button with track and thumb drawables.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public class SwitchCompat extends CompoundButton {
    private Drawable trackDrawable;
    private Drawable thumbDrawable;

    public SwitchCompat(Context context) {
        super(context);
    }

    public Drawable getTrackDrawable() {
        return trackDrawable;
    }

    /**
     * Only stores the drawable, while the real SwitchCompat also attaches it to the view as its
     * callback and requests a new layout.
     */
    public void setTrackDrawable(Drawable drawable) {
        trackDrawable = drawable;
    }

    public Drawable getThumbDrawable() {
        return thumbDrawable;
    }

    public void setThumbDrawable(Drawable drawable) {
        thumbDrawable = drawable;
    }
}
