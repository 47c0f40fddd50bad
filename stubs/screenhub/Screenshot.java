// Stands in for the capture SDK's screenshot: the captured bitmap.
package screenhub;

import android.graphics.Bitmap;

public final class Screenshot
{
    public final Bitmap bitmap;

    public Screenshot(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }
}
