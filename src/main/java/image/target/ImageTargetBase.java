/*
 * Shows drawables in an ImageView and keeps an Animatable drawable running only while started is
 * set. E sets started and y clears it, each then calling updateAnimation; onStart, onSuccess and
 * onError all go through setDrawable. setDrawable and updateAnimation cast this to
 * ImageViewTarget, so they only work on that subclass.
 */
package image.target;

import outlines.OutlineHelpers;
import target.Target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public abstract class ImageTargetBase implements Target, DefaultLifecycleObserver, DrawableCallback
{
    /**
     * False until E runs, so a drawable shown earlier stays stopped.
     */
    public boolean started;

    @Override
    public void C(final LifecycleOwner owner)
    {
    }

    @Override
    public void E(final LifecycleOwner owner)
    {
        started = true;
        updateAnimation();
    }

    @Override
    public void c(final LifecycleOwner owner)
    {
        OutlineHelpers.e(owner);
    }

    @Override
    public void d(final LifecycleOwner owner)
    {
        OutlineHelpers.d(owner);
    }

    public void setDrawable(final Drawable drawable)
    {
        final var view = ((ImageViewTarget) this).view;
        final var current = view.getDrawable();
        // Stopping the outgoing drawable keeps it from animating after it leaves the view.
        if (current instanceof final Animatable animatable) animatable.stop();
        view.setImageDrawable(drawable);
        updateAnimation();
    }

    @Override
    public void y(final LifecycleOwner owner)
    {
        started = false;
        updateAnimation();
    }

    @Override
    public void o(final LifecycleOwner owner)
    {
    }

    @Override
    public void onError(final Drawable drawable)
    {
        setDrawable(drawable);
    }

    @Override
    public void onStart(final Drawable drawable)
    {
        setDrawable(drawable);
    }

    @Override
    public void onSuccess(final Drawable result)
    {
        setDrawable(result);
    }

    public void updateAnimation()
    {
        final var drawable = ((ImageViewTarget) this).view.getDrawable();
        // A null or non-animated drawable leaves nothing to start or stop.
        final Animatable animatable = drawable instanceof Animatable anim ? anim : null;

        if (animatable == null)
        {
            return;
        }

        if (started)
        {
            animatable.start();
        }
        else
        {
            animatable.stop();
        }
    }
}
