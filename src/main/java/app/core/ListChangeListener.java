package app.core;

/**
 * One call for each element entering or leaving a list.
 */
public interface ListChangeListener
{
    void onAdded(Object element);

    void onRemoved(Object element);
}
