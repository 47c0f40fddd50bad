package app.core;

import java.util.ListIterator;

/**
 * Cursor over ObservableList.delegate. Writes go straight to the delegate, so the list's listener
 * is never called from here.
 */
public final class ObservableListIterator implements ListIterator
{
    public int index;
    public final ObservableList list;

    public ObservableListIterator(final ObservableList list, final int index)
    {
        this.list = list;
        this.index = index;
    }

    @Override
    public void add(final Object object)
    {
        list.delegate.add(index, object);
    }

    @Override
    public boolean hasNext()
    {
        return index + 1 != list.delegate.size();
    }

    @Override
    public boolean hasPrevious()
    {
        return index - 1 >= 0;
    }

    @Override
    public Object next()
    {
        // Pre-increments, so from index 2 the first next() returns element 3.
        return list.delegate.get(++index);
    }

    @Override
    public int nextIndex()
    {
        return index + 1;
    }

    @Override
    public Object previous()
    {
        // Pre-decrements, so from index 2 previous() returns element 1.
        return list.delegate.get(--index);
    }

    @Override
    public int previousIndex()
    {
        return index - 1;
    }

    @Override
    public void remove()
    {
        list.delegate.remove(index);
    }

    @Override
    public void set(final Object object)
    {
        list.delegate.set(index, object);
    }
}
