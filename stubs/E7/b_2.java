// Stands in for ExoPlayer's Cue (obfuscated name): a bitmap with its placement; the other arguments are not read.
package E7;

import android.graphics.Bitmap;
import android.text.Layout;

public final class b_2
{
    public final Bitmap bitmap;
    public final float line;
    public final float position;
    public final float size;
    public final float bitmapHeight;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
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
