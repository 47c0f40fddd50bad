package capture;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The SurfaceViews of a screen with their bounds and last captured bitmaps; their content is not
 * drawn by View.draw, so a capture draws these bitmaps.
 */
public final class SurfaceRegistry {
    public final List<Entry> entries = new ArrayList<>();

    public static final class Entry {
        private final WeakReference<SurfaceView> view;
        private final Bitmap bitmap;
        public final Description viewDescription;

        public Entry(SurfaceView view, Rect bounds, Bitmap bitmap) {
            this.view = new WeakReference<>(view);
            this.viewDescription = new Description(bounds);
            this.bitmap = bitmap;
        }

        public SurfaceView surfaceView() {
            return view.get();
        }

        public Bitmap bitmap() {
            return bitmap;
        }
    }

    public static final class Description {
        public final Rect bounds;

        public Description(Rect bounds) {
            this.bounds = bounds;
        }
    }
}
