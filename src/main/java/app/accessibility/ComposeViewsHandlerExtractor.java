/*
 * Matches the Compose AndroidViewsHandler container, located by class name when the handler is
 * created, and otherwise relies on ViewDescriptor for capture, overriding only the view type it
 * reports.
 */
package app.accessibility;

import android.view.View;

import skeleton.ViewDescriptor;

import kotlin.jvm.internal.Intrinsics;
import reflection.ReflectionUtils;

public final class ComposeViewsHandlerExtractor extends ViewDescriptor {
    public final Class androidViewsHandlerClass = ReflectionUtils.findClass("androidx.compose.ui.platform.AndroidViewsHandler");

    @Override
    public final int getViewType(View view) {
        // Every view gets the same view type, whatever its state.
        Intrinsics.checkNotNullParameter(view, "view");
        return 1;
    }

    @Override
    public final Class getViewClass() {
        return androidViewsHandlerClass;
    }
}
