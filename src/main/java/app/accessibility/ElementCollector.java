package app.accessibility;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.core.ListChangeListener;

/**
 * Listener that collects every element reported through [onAdded].
 *
 * Elements are recorded only while [enabled] is true; removals are ignored.
 */
public final class ElementCollector
    implements ListChangeListener {
    /** Whether the collector is currently recording additions. */
    public boolean enabled;

    /** Collected elements, populated only while [enabled] is true. */
    public final ArrayList<Object> mutableElements = new ArrayList<>();

    /**
     * Additions made while disabled are dropped, not queued, and enabling later does not recover
     * them.
     */
    @Override
    public final void onAdded(@NonNull Object element) {
        if (enabled) {
            mutableElements.add(element);
        }
    }

    /**
     * Removals leave mutableElements unchanged.
     */
    @Override
    public final void onRemoved(@NonNull Object element) {
    }
}
