package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentLoadingProgressBarType
    extends ViewModelState {
    // Found by name. Behaviour comes from ViewModelState.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.core.widget.ContentLoadingProgressBar");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
