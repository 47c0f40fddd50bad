/*
 * Tests WindowUtils.rememberWindowProvider, which takes the view provided as LocalView through a
 * RecordingComposer and finds its window. A DialogWindowProvider ancestor supplies a dialog
 * window; otherwise the window comes from the activity behind the view's context. The resulting
 * WindowHolder is remembered while the view stays the same.
 */
package window;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import runtime.RecordingComposer;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowUtilsTest {
    /**
     * Each call builds a new composer, so nothing is remembered across composers.
     */
    private static RecordingComposer composerWith(View view) {
        RecordingComposer composer = new RecordingComposer();
        composer.provide(AndroidCompositionLocals_androidKt.LocalView, view);
        return composer;
    }

    @Test
    public void rememberWindowProviderFindsTheDialogOrActivityWindowAndRemembersItsHolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wrapping the activity in a ContextWrapper checks that the lookup unwraps contexts to
        // reach the activity.
        View view = new View(new ContextWrapper(activity));
        RecordingComposer composer = composerWith(view);
        WindowHolder holder = WindowUtils.rememberWindowProvider(composer);
        assertSame(activity.getWindow(), holder.window);
        assertSame(view, holder.controller.view);
        assertSame(activity.getWindow(), holder.controller.window);
        // The same composer and view return the same holder, not a new one.
        assertSame(holder, WindowUtils.rememberWindowProvider(composer));

        Window dialogWindow = new Dialog(activity).getWindow();
        // The view placed inside this layout resolves to its dialog window instead of the
        // activity's.
        class DialogLayout extends FrameLayout implements DialogWindowProvider {
            DialogLayout() {
                super(activity);
            }

            @Override
            public Window getDialogWindow() {
                return dialogWindow;
            }
        }
        DialogLayout layout = new DialogLayout();
        View inDialog = new View(activity);
        layout.addView(inDialog);
        composer.provide(AndroidCompositionLocals_androidKt.LocalView, inDialog);
        // A different LocalView yields a new holder.
        WindowHolder dialogHolder = WindowUtils.rememberWindowProvider(composer);
        assertNotSame(holder, dialogHolder);
        assertSame(dialogWindow, dialogHolder.window);

        // A view whose context is the application has no window, so both window and controller are
        // null.
        WindowHolder none = WindowUtils.rememberWindowProvider(composerWith(new View(RuntimeEnvironment.getApplication())));
        assertNull(none.window);
        assertNull(none.controller);
    }
}
