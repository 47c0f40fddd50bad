/*
 * Receives each element an ObservableList adds or removes, one call per element.
 */
package app.core;

public interface ListChangeListener<E>
{
    void onAdded(E element);

    void onRemoved(E element);
}
