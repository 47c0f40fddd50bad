// Stands in for the capture SDK's screenshot (obfuscated name): the captured bitmap.
package S5;

import android.graphics.Bitmap;

public final class a_2
{
    public final Bitmap bitmap;

    public a_2(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }
}
