package iterators;

import app.core.Colors;
import app.core.ObservableList2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * One iterator for several sources, chosen by kind: 1 walks a Colors grid cell by cell, 2 walks
 * an ObservableList2's backing list, 0 walks an array.
 */
public final class ObservedIterator<T> implements Iterator<T>
{
    public final int kind;
    public final Object source;
    public int index;

    public ObservedIterator(final int kind, final Object source)
    {
        this.kind = kind;
        this.source = source;
    }

    public ObservedIterator(final T[] array)
    {
        this(0, array);
    }

    private int size()
    {
        switch (kind)
        {
            case 1:
                return ((Colors) source).colors.length;
            case 2:
                return ((ObservableList2<?>) source).getList().size();
            default:
                return ((Object[]) source).length;
        }
    }

    @Override
    public boolean hasNext()
    {
        return index < size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next()
    {
        if (!hasNext())
        {
            throw new NoSuchElementException();
        }
        switch (kind)
        {
            case 1:
                return (T) Integer.valueOf(((Colors) source).colors[index++]);
            case 2:
                return (T) ((ObservableList2<?>) source).getList().get(index++);
            default:
                return ((T[]) source)[index++];
        }
    }

    /**
     * Kind 2 drops the element just returned from the backing list; the list's observer is not
     * told here.
     */
    @Override
    public void remove()
    {
        if (kind != 2)
        {
            throw new UnsupportedOperationException();
        }
        ((ObservableList2<?>) source).getList().remove(--index);
    }
}
