package bindings;

import android.view.View;

/** The views of the map info window: the card, the address label and the progress indicator. */
public final class InfoViewBinding {
    public final View root;
    public final View label;
    public final View progress;
    public final int kind;

    public InfoViewBinding(View root, View label, View progress, int kind) {
        this.root = root;
        this.label = label;
        this.progress = progress;
        this.kind = kind;
    }
}
