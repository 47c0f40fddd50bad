/*
 * Drives an ImageViewTarget through placeholder, success and error under Robolectric, and follows
 * whether an Animatable result drawable is running. Animated only records start and stop in its
 * running flag, so the test reads the animation state directly.
 */
package image.target;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {

    private static final class Animated extends ColorDrawable implements Animatable {
        boolean running;

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    }

    @Test
    public void showsDrawablesAndAnimatesWhileStarted() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageViewTarget target = new ImageViewTarget(view);
        Drawable placeholder = new ColorDrawable(Color.GRAY);
        target.onStart(placeholder);
        // onStart puts the placeholder on the view itself.
        assertSame(placeholder, view.getDrawable());

        Animated first = new Animated();
        target.onSuccess(first);
        assertSame(first, target.getDrawable());
        // At this point setting the result alone leaves its animation stopped.
        assertFalse(first.running);
        target.E(null);
        assertTrue(first.running);
        target.y(null);
        assertFalse(first.running);

        target.E(null);
        Animated second = new Animated();
        target.onSuccess(second);
        // Unlike first, this drawable is already running right after onSuccess.
        assertTrue(second.running);
        Drawable error = new ColorDrawable(Color.RED);
        target.onError(error);
        assertSame(error, view.getDrawable());
        // Replacing the result with the error drawable also stops the earlier animation.
        assertFalse(second.running);
    }
}
