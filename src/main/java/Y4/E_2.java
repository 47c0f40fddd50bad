package Y4;

import app.core.ListChangeListener;

/**
 * Listener of the view handler list (kind 13). It takes no action: class details, once cached,
 * stay for the process whatever handlers come or go.
 */
public final class E_2 implements ListChangeListener {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdded(Object element) {
    }

    @Override
    public void onRemoved(Object element) {
    }
}
