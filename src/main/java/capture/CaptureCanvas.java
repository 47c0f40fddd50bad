package capture;

import android.graphics.Canvas;

/**
 * The canvas a screen capture draws into.
 */
public final class CaptureCanvas {
    public final Canvas canvas;

    public CaptureCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
