package app.accessibility;

import androidx.annotation.NonNull;

import java.util.List;

import app.core.ObservableList2;

/**
 * [ObservableList] specialisation over the given list, observed by a new
 * [ElementCollector].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ElementList
    extends ObservableList2 {
    /** The backing list. */
    @NonNull
    public final List elements;

    // Each list gets its own collector. It starts with enabled false, so nothing is recorded until
    // that flag is set.
    public ElementList(@NonNull List elements) {
        super(elements, new ElementCollector());
        this.elements = elements;
    }
}
