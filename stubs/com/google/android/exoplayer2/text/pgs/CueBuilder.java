// Stands in for ExoPlayer's PGS cue builder (merged with others, hence its kind): palette, plane, position and bitmap data of one cue.
package com.google.android.exoplayer2.text.pgs;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CueBuilder
{
    public final int kind;
    public final int[] colors = new int[256];
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
    public final ParsableByteArray bitmapData = new ParsableByteArray();

    public CueBuilder(int kind)
    {
        this.kind = kind;
    }

    /** Clears everything but the palette. */
    public void reset()
    {
        planeWidth = 0;
        planeHeight = 0;
        bitmapX = 0;
        bitmapY = 0;
        bitmapWidth = 0;
        bitmapHeight = 0;
        bitmapData.reset(0);
        colorsSet = false;
    }
}
