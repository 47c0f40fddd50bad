package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for AppCompat's `OverflowMenuButton`, the 3-dot
 * action-bar entry that opens the overflow popup.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OverflowMenuButtonType
    extends AppCompatImageViewDescriptor {
    // Nested class, so the lookup name separates it with '$'. Behaviour comes from
    // AppCompatImageViewDescriptor.
    public final Class viewClass11 = ReflectionUtils.findClass(
        "androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton");

    @Override
    public final Class getViewClass() {
        return viewClass11;
    }
}
