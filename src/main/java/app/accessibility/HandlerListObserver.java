package app.accessibility;

import app.core.ListChangeListener;

/**
 * Listener of the view handler list (kind 13). It takes no action: class details, once cached,
 * stay for the process whatever handlers come or go.
 */
public final class HandlerListObserver implements ListChangeListener {
    public final int kind;

    public HandlerListObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdded(Object element) {
    }

    @Override
    public void onRemoved(Object element) {
    }
}
