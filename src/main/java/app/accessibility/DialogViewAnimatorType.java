package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for the internal `DialogViewAnimator`
 * (`com.android.internal.widget`), treated like [ViewAnimatorType].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogViewAnimatorType
    extends ViewAnimatorType {
    // Internal platform class, reachable only by name. Behaviour comes from ViewAnimatorType.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.android.internal.widget.DialogViewAnimator");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
