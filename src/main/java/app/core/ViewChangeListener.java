package app.core;

import android.view.View;

/**
 * One call for each view added to or removed from a hierarchy.
 */
public interface ViewChangeListener
{
    void onAdded(View view);

    void onRemoved(View view);
}
