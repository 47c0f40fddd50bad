package app.accessibility;

import reflection.ReflectionUtils;

public final class SnackbarContentLayoutDescriptor extends LinearLayoutType {

    /**
     * Resolved by name when the descriptor is built, without compile-time reference.
     */
    public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.snackbar.SnackbarContentLayout");

    @Override
    public Class getViewClass() {
        return viewClass;
    }

}
