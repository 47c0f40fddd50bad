/*
 * Checks that OrientationWatcher reports an OrientationEvent on first attach and on each change of
 * orientation, code 1 in portrait and 2 in landscape as asserted. Repeated attaches and repeated
 * identical reports add no events. Events arrive through the callback in the shared list, and
 * orientation(i) reads the code of the i-th one. The second test uses a landscape qualifier, a
 * display at rotation 0 and an accelerometer, so the display counts as naturally landscape and
 * sensor readings around 90 degrees are reported as portrait.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.display.DisplayManager;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.View;

import app.events.OrientationEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class OrientationWatcherTest {
    private final List<Object> events = new ArrayList<>();
    private final OrientationWatcher watcher = new OrientationWatcher(events::add);

    private int orientation(int index) {
        return ((OrientationEvent) events.get(index)).orientation;
    }

    @Test
    public void firstAttachReportsOrientationAndAChangeIsReportedOnce() {
        // An activity set up in the default configuration is reported as portrait, code 1.
        View root = new View(Robolectric.buildActivity(Activity.class).setup().get());
        watcher.onViewAttached(root);
        RotationListener listener = watcher.rotationListener;
        // A second attach keeps the same listener and reports nothing new.
        watcher.onViewAttached(root);
        assertSame(listener, watcher.rotationListener);
        assertEquals(1, events.size());
        assertEquals(1, orientation(0));

        Configuration landscape = new Configuration();
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        watcher.configCallbacks.onConfigurationChanged(landscape);
        // The same landscape configuration, delivered twice, gives only one new event, code 2.
        watcher.configCallbacks.onConfigurationChanged(landscape);
        assertEquals(2, events.size());
        assertEquals(2, orientation(1));
    }

    @Test
    @Config(qualifiers = "land")
    public void naturallyLandscapeDisplayTurnsSensorQuarterTurnsIntoPortrait() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added to the shadow sensor manager before attach, so the watcher
        // finds one when it attaches.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        DisplayManager displays = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displays.getDisplay(Display.DEFAULT_DISPLAY);
        shadowOf(display).setRotation(Surface.ROTATION_0);
        // The view is built from this display's context, so the watcher reads its rotation of 0
        // together with the landscape qualifier.
        watcher.onViewAttached(new View(activity.createDisplayContext(display)));
        assertTrue(watcher.landscape);
        assertEquals(2, orientation(0));

        watcher.rotationListener.onOrientationChanged(90);
        // Readings of 90 and 100 map to the same orientation, so after the looper runs the posted
        // work only one event, portrait, is added.
        watcher.rotationListener.onOrientationChanged(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, events.size());
        assertEquals(1, orientation(1));
    }
}
