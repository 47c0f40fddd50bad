/*
 * Reports the screen orientation for the attached root views. On the first attach it reads the
 * current configuration, stores 1 or 2 in orientation and runs the report runnable. It then
 * registers a RotationListener and a ConfigChangeListener once. The ConfigChangeListener later
 * writes orientation and runs the same runnable when the configuration turns. landscape records
 * whether the display is wider than tall in its unrotated position.
 */
package app.focus;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.View;

import app.regions.RegionCollector;
import app.tasks.ClearRunnable;
import app.views.ActivityUtils;

public final class OrientationWatcher extends ViewEventListener {

    /**
     * Main-thread handler from which ConfigChangeListener removes a pending orientationRunnable
     * before running it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int appliedOrientation;
    public RotationListener rotationListener;
    public final ConfigChangeListener configCallbacks;
    public final ClearRunnable orientationRunnable;
    /**
     * Stays 0 until the first orientation is known. It is then 1 for portrait or any non-landscape
     * value and 2 for landscape.
     */
    public int orientation;
    public boolean landscape;

    public OrientationWatcher(EventSink owner) {
        super(owner);
        orientationRunnable = new ClearRunnable(this, 4, owner);
        configCallbacks = new ConfigChangeListener(this);
    }

    @Override
    public final void onViewAttached(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The configuration is read only while no orientation is known. Later attaches leave
        // updates to ConfigChangeListener.
        if (orientation == 0) {
            Context context = ActivityUtils.contextOf(rootView);
            int newOrientation = 0;
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        // Landscape maps to 2. Portrait and any other value, including undefined,
                        // map to 1.
                        switch (configuration.orientation) {
                            case Configuration.ORIENTATION_PORTRAIT:
                            default:
                                newOrientation = 1;
                                break;
                            case Configuration.ORIENTATION_LANDSCAPE:
                                newOrientation = 2;
                                break;
                        }

                    }
                }
            }

            // If no context or configuration is reachable, orientation stays 0 and the next attach
            // tries again.
            if (newOrientation != 0) {
                orientation = newOrientation;
                orientationRunnable.run();
            }
        }
        // rotationListener is set at the end of this method whether or not orientation can be
        // detected, so the listener and the component callbacks are registered here only once.
        if (rotationListener != null) return;
        Context context = rootView.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        RotationListener orientationListener = new RotationListener(this, context);
        if (orientationListener.canDetectOrientation()) {
            Context rootViewContext = rootView.getContext();
            Intrinsics.checkNotNullExpressionValue(rootViewContext, "rootView.context");
            Display display = null;
            // Context.getDisplay is only called from API 30 on. Earlier versions, or a null
            // display, fall back to the window manager's default display.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                display = rootViewContext.getDisplay();

            if (display == null) {
                Display defaultDisplay = RegionCollector.getWindowManager(rootViewContext).getDefaultDisplay();
                Intrinsics.checkNotNullExpressionValue(defaultDisplay, "windowManager.defaultDisplay");
                display = defaultDisplay;
            }

            Point outPoint = new Point();
            display.getRealSize(outPoint);
            // At rotations 90 and 270 the real size is swapped, so landscape describes the
            // unrotated display. A 1080x2400 display at rotation 0 and 2400x1080 at rotation 90
            // both give false.
            switch (display.getRotation()) {
                case Surface.ROTATION_0:
                case Surface.ROTATION_180:
                    landscape = outPoint.x > outPoint.y;
                    break;

                case Surface.ROTATION_90:
                case Surface.ROTATION_270:
                    landscape = outPoint.y > outPoint.x;
                    break;

                default:
                    landscape = false;
                    break;
            }
            // The listener is enabled only when it can detect orientation. Otherwise landscape
            // keeps its earlier value.
            orientationListener.enable();
        }
        context.registerComponentCallbacks(configCallbacks);
        rotationListener = orientationListener;
    }
}
