// Stands in for Intercom's OverlayPresenter: holds the view it shows and the container it is removed from.
package io.intercom.android.sdk.overlay;

import android.view.View;
import android.view.ViewGroup;

public final class OverlayPresenter {
    public View shown;
    public ViewGroup removedFrom;

    public static void show(OverlayPresenter self, View view) {
        self.shown = view;
    }

    public static void removeFrom(OverlayPresenter self, ViewGroup container) {
        self.removedFrom = container;
    }
}
