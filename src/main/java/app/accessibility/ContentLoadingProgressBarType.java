package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentLoadingProgressBarType
    extends ProgressBarDescriptor {
    // Found by name. Behaviour comes from ProgressBarDescriptor.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.core.widget.ContentLoadingProgressBar");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
