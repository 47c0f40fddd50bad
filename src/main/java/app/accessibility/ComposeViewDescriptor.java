/*
 * Matches the class found by name as androidx.compose.ui.platform.ComposeView and keeps
 * ViewDescriptor's default behavior for everything else.
 */
package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

public final class ComposeViewDescriptor extends ViewDescriptor {


        public final Class viewClass = ReflectionUtils.findClass("androidx.compose.ui.platform.ComposeView");

        @Override
        public Class getViewClass() {
            return viewClass;
        }
}
