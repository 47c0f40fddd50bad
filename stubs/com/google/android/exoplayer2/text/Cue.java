// Stands in for ExoPlayer's Cue: a bitmap with its placement; the other arguments are not read.
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Keeps only the bitmap, line, position, size and bitmapHeight; ExoPlayer's Cue stores every
 * argument.
 */
public final class Cue
{
    public final Bitmap bitmap;
    public final float line;
    public final float position;
    public final float size;
    public final float bitmapHeight;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
               int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
               float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shear)
    {
        this.bitmap = bitmap;
        this.line = line;
        this.position = position;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
    }
}
