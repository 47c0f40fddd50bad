package window;

import Z.n_2;
import Z.o_2;
import Z.s_2;
import Z.t1_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import f1.q_2;

public abstract class WindowUtils {

    /**
     * The scrim color: black with an alpha of 0.3.
     */
    public static final long scrimColor = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.3F, ColorSpaces.INSTANCE.getSrgb());

    public static final DefaultProviders defaultProvider = DefaultProviders.DEFAULT;

    /**
     * Remembers a [WindowHolder] for the current view and the window it is shown in.
     */
    public static final WindowHolder rememberWindowProvider(o_2 composer) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.U(-715745933);
        composerImpl.U(1009281237);
        t1_2 localView = AndroidCompositionLocals_androidKt.f;
        // The window is taken from the view's parent first, then from the activity behind the context.
        ViewParent parent = ((View) composerImpl.l(localView)).getParent();
        q_2 windowParent = parent instanceof q_2 ? (q_2) parent : null;
        Window window = windowParent != null ? windowParent.a() : null;
        if (window == null) {
            Context context = ((View) composerImpl.l(localView)).getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            window = context instanceof Activity ? ((Activity) context).getWindow() : null;
        }
        composerImpl.q(false);
        View view = (View) composerImpl.l(AndroidCompositionLocals_androidKt.f);
        composerImpl.U(-1044852491);
        boolean changed = composerImpl.g(view) | composerImpl.g(window);
        Object remembered = composerImpl.I();
        if (changed || remembered == n_2.a) {
            remembered = new WindowHolder(view, window);
            composerImpl.d0(remembered);
        }
        WindowHolder holder = (WindowHolder) remembered;
        composerImpl.q(false);
        composerImpl.q(false);
        return holder;
    }
}
