/*
 * Wraps an existing EdgeEffect and forwards each overridden call to it, so the overscroll drawn
 * and the state reported are the wrapped effect's own. The wrapper's own base state, built by
 * super(context), is reached only through base methods not overridden here.
 */
package accessibility;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

/**
 * An EdgeEffect that hands every call on to the effect it replaces, so a patched overscroll
 * behaves as before.
 */
public final class EdgeEffectWrapper extends EdgeEffect {
    /**
     * The effect that every overridden call reaches; it is set once and never replaced.
     */
    public final EdgeEffect delegate;

    public EdgeEffectWrapper(Context context, EdgeEffect delegate) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public void setSize(int width, int height) {
        delegate.setSize(width, height);
    }

    @Override
    public boolean isFinished() {
        return delegate.isFinished();
    }

    @Override
    public void finish() {
        delegate.finish();
    }

    @Override
    public void onPull(float deltaDistance) {
        delegate.onPull(deltaDistance);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        delegate.onPull(deltaDistance, displacement);
    }

    @Override
    public float onPullDistance(float deltaDistance, float displacement) {
        return delegate.onPullDistance(deltaDistance, displacement);
    }

    @Override
    public float getDistance() {
        return delegate.getDistance();
    }

    @Override
    public void onRelease() {
        delegate.onRelease();
    }

    @Override
    public void onAbsorb(int velocity) {
        delegate.onAbsorb(velocity);
    }

    @Override
    public void setColor(int color) {
        delegate.setColor(color);
    }

    @Override
    public int getColor() {
        return delegate.getColor();
    }

    @Override
    public boolean draw(Canvas canvas) {
        // The delegate's result is passed back unchanged, so the caller keeps invalidating for as
        // long as the wrapped effect's animation needs frames.
        return delegate.draw(canvas);
    }
}
