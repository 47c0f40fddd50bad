/*
 * Immutable value holding four fractional paddings, one for each side, fixed once the constructor
 * has run.
 */
package app.support;

/**
 * Four paddings as fractions: left, top, right, bottom.
 */
public final class Insets
{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(final float left, final float top, final float right, final float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
