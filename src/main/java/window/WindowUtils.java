/*
 * Finds the Window the current composable is shown in and remembers a WindowHolder for it across
 * recompositions; it also exposes a scrim color and a default provider. The lookup prefers the
 * dialog window from the view's parent and falls back to the Activity reached by unwrapping the
 * view's context.
 */
package window;

import runtime.ComposerHandle;
import runtime.LocalKey;
import runtime.RecordingComposer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.DialogWindowProvider;

public abstract class WindowUtils {

    /**
     * The scrim color: black with an alpha of 0.3.
     */
    public static final long scrimColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.3F, ColorSpaces.INSTANCE.getSrgb());

    public static final DefaultProviders defaultProvider = DefaultProviders.DEFAULT;

    /**
     * Remembers a [WindowHolder] for the current view and the window it is shown in.
     */
    public static final WindowHolder rememberWindowProvider(ComposerHandle composer) {
        RecordingComposer composerImpl = (RecordingComposer) composer;
        // The three replace groups opened here are closed by the three endGroup calls in reverse
        // order; adding or removing one without its partner unbalances the composer.
        composerImpl.startReplaceGroup(-715745933);
        composerImpl.startReplaceGroup(1009281237);
        LocalKey localView = AndroidCompositionLocals_androidKt.LocalView;
        // The window is taken from the view's parent first, then from the activity behind the context.
        ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
        DialogWindowProvider windowParent = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
        Window window = windowParent != null ? windowParent.getDialogWindow() : null;
        if (window == null) {
            Context context = ((View) composerImpl.consume(localView)).getContext();
            // Unwraps ContextWrappers until an Activity or a non-wrapper is reached; if no
            // Activity is found, the window stays null.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            window = context instanceof Activity ? ((Activity) context).getWindow() : null;
        }
        composerImpl.endGroup(false);
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
        composerImpl.startReplaceGroup(-1044852491);
        // Uses | rather than || so both changed calls run every time, keeping the composer's
        // recorded values in step.
        boolean changed = composerImpl.changed(view) | composerImpl.changed(window);
        Object remembered = composerImpl.rememberedValue();
        // A new holder is built on first composition or when the view or window differs from the
        // last one; otherwise the remembered holder is returned.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new WindowHolder(view, window);
            composerImpl.updateRememberedValue(remembered);
        }
        WindowHolder holder = (WindowHolder) remembered;
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        return holder;
    }
}
