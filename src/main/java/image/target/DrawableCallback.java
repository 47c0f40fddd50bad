/*
 * Three hooks, each passing one drawable: a placeholder, a result or an error.
 */
package image.target;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onError(Drawable error);

    void onStart(Drawable placeholder);

    void onSuccess(Drawable result);
}
