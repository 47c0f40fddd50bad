/*
 * Ties the target to one ImageView: the drawable is read from the view, and equality and hash both
 * follow the view, so targets wrapping equal views count as the same.
 */
package image.target;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends ImageTargetBase
{
    public final ImageView view;

    @Override
    public Drawable getDrawable()
    {
        return view.getDrawable();
    }

    public ImageViewTarget(final ImageView view)
    {
        this.view = view;
    }

    @Override
    public boolean equals(final Object other)
    {
        return this == other || other instanceof final ImageViewTarget target && Intrinsics.areEqual(view, target.view);
    }

    @Override
    public int hashCode()
    {
        return view.hashCode();
    }
}
