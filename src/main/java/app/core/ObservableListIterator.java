package app.core;

import java.util.ListIterator;

/**
 * Cursor over ObservableList.delegate; index is one before the cursor, last the position of the
 * last element returned. Writes go straight to the delegate, so the list's listener is never called
 * from here.
 */
public final class ObservableListIterator implements ListIterator
{
    public int index;
    public int last;
    public final ObservableList list;

    public ObservableListIterator(final ObservableList list, final int index)
    {
        this.list = list;
        this.index = index - 1;
    }

    @Override
    public void add(final Object object)
    {
        list.delegate.add(++index, object);
    }

    @Override
    public boolean hasNext()
    {
        return index + 1 < list.delegate.size();
    }

    @Override
    public boolean hasPrevious()
    {
        return index >= 0;
    }

    @Override
    public Object next()
    {
        // Pre-increments, so listIterator(2) returns element 2 first.
        return list.delegate.get(last = ++index);
    }

    @Override
    public int nextIndex()
    {
        return index + 1;
    }

    @Override
    public Object previous()
    {
        // Post-decrements, so after next() returned element 2, previous() returns element 2 again.
        return list.delegate.get(last = index--);
    }

    @Override
    public int previousIndex()
    {
        return index;
    }

    @Override
    public void remove()
    {
        list.delegate.remove(last);
        index = last - 1;
    }

    @Override
    public void set(final Object object)
    {
        list.delegate.set(last, object);
    }
}
