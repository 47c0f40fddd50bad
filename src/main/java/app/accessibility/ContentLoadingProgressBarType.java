package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentLoadingProgressBarType
    extends DrawableCollectingDescriptor {
    // Found by name. Behaviour comes from DrawableCollectingDescriptor.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.core.widget.ContentLoadingProgressBar");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
