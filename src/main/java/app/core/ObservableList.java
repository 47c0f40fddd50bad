/*
 * An ArrayList subtype that keeps its elements in the delegate list and tells the listener of each
 * element it adds or removes through its own methods, after the delegate has changed. Bulk
 * operations are built from single steps, so each affected element gets its own call, and set
 * reports the old element as removed and the new one as added. Iterators write to the delegate
 * directly and do not notify, nor do sort, ensureCapacity and trimToSize. Because delegate is
 * public and reassignable, swapping it changes the contents without any notification.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

public final class ObservableList
        extends ArrayList
{
    public ArrayList delegate;
    public final ListChangeListener listener;

    public ObservableList(final ArrayList delegate, final ListChangeListener listener)
    {
        // The inherited storage is left empty; the methods here read and write delegate instead.
        super(0);
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public void add(final int index, final Object element)
    {
        // The delegate changes first, so a bad index throws before the listener hears of anything.
        this.delegate.add(index, element);
        this.listener.onAdded(element);
    }

    @Override
    public boolean addAll(final int index, final Collection c)
    {
        final var list = new ArrayList(c);
        // Reversing before inserting each item at the same index keeps c's order: adding [a, b] at
        // 1 to [x, y] gives [x, b, y], then [x, a, b, y].
        Collections.reverse(list);
        for (int i = 0; i < list.size(); ++i)
        {
            this.add(index, list.get(i));
        }

        return list.size() > 0;
    }

    @Override
    public void clear()
    {
        // Copying first lets each onRemoved call see the list already empty, with elements
        // reported in their old order.
        final var list = new ArrayList(this.delegate);
        this.delegate.clear();
        for (int i = 0; i < list.size(); ++i)
        {
            this.listener.onRemoved(list.get(i));
        }

    }

    @Override
    public Object clone()
    {
        // Returns the delegate's copy, a plain ArrayList rather than an ObservableList.
        return this.delegate.clone();
    }

    @Override
    public boolean contains(final Object element)
    {
        return this.delegate.contains(element);
    }

    @Override
    public boolean containsAll(final Collection collection)
    {
        return this.delegate.containsAll(collection);
    }

    @Override
    public void ensureCapacity(final int minCapacity)
    {
        this.delegate.ensureCapacity(minCapacity);
    }

    @Override
    public boolean equals(final Object element)
    {
        return this.delegate.equals(element);
    }

    @Override
    public void forEach(final Consumer consumer)
    {
        for (int i = 0; i < this.delegate.size(); ++i)
        {
            consumer.accept(this.delegate.get(i));
        }

    }

    @Override
    public Object get(final int index)
    {
        return this.delegate.get(index);
    }

    @Override
    public int hashCode()
    {
        return this.delegate.hashCode();
    }

    @Override
    public int indexOf(final Object element)
    {
        return this.delegate.indexOf(element);
    }

    @Override
    public boolean isEmpty()
    {
        return this.delegate.isEmpty();
    }

    @Override
    public Iterator iterator()
    {
        // SourceIterator kind 0 walks the delegate by index; its remove skips the listener.
        return new SourceIterator(this);
    }

    @Override
    public int lastIndexOf(final Object element)
    {
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator()
    {
        return new ObservableListIterator(this, 0);
    }

    @Override
    public Stream parallelStream()
    {
        return this.delegate.parallelStream();
    }

    @Override
    public Object remove(final int index)
    {
        final var removed = this.delegate.remove(index);
        this.listener.onRemoved(removed);
        return removed;
    }

    @Override
    public boolean removeAll(final Collection c)
    {
        boolean removed = false;
        // Each element of c is removed as often as it occurs; a duplicate in c simply finds
        // nothing left.
        for (final var e : c)
        {
            // remove(Object) already notifies the listener; it is repeated until no occurrence is left
            while (this.remove(e))
            {
                removed = true;
            }
        }

        return removed;
    }

    @Override
    public boolean removeIf(final Predicate filter)
    {
        boolean removed = false;
        // Walking backward keeps unvisited indices stable: in [a, b, c], removing b at 1 shifts
        // only c, which was already tested. Removals are reported last to first.
        for (int i = this.delegate.size() - 1; i >= 0; --i)
        {
            if (filter.test(this.delegate.get(i)))
            {
                removed = true;
                this.listener.onRemoved(this.delegate.remove(i));
            }
        }

        return removed;
    }

    @Override
    public void removeRange(final int fromIndex, final int toIndex)
    {
        // Always removes at fromIndex because each removal shifts the rest down: removeRange(1, 3)
        // on [a, b, c, d] takes b, then c, leaving [a, d].
        for (int i = fromIndex; i < toIndex; ++i)
        {
            this.remove(fromIndex);
        }

    }

    @Override
    public void replaceAll(final UnaryOperator operator)
    {
        // Each replacement goes through set(), which reports the old and the new element.
        for (int i = 0; i < this.delegate.size(); ++i)
        {
            this.set(i, operator.apply(this.delegate.get(i)));
        }
    }

    @Override
    public boolean retainAll(final Collection c)
    {
        // Removing through the delegate's own iterator keeps the iteration valid; the listener is
        // told after each removal.
        final var iter = this.delegate.iterator();
        boolean removed = false;

        while(iter.hasNext())
        {
            final var element = iter.next();
            if (!c.contains(element))
            {
                removed = true;
                iter.remove();
                this.listener.onRemoved(element);
            }
        }

        return removed;
    }

    @Override
    public Object set(final int index, final Object element)
    {
        // Both calls fire even when the new element equals the old one.
        final var oldValue = this.delegate.set(index, element);
        this.listener.onRemoved(oldValue);
        this.listener.onAdded(element);
        return oldValue;
    }

    @Override
    public int size()
    {
        return this.delegate.size();
    }

    @Override
    public void sort(final Comparator c)
    {
        // Reorders without notification, since no element enters or leaves.
        Collections.sort(this.delegate, c);
    }

    @Override
    public Spliterator spliterator()
    {
        return this.delegate.spliterator();
    }

    @Override
    public Stream stream()
    {
        return this.delegate.stream();
    }

    @Override
    public java.util.List subList(final int fromIndex, final int toIndex)
    {
        // Returns an independent copy, not a view: changes to it reach neither this list nor the
        // listener.
        final var list = new ArrayList(toIndex - fromIndex);

        for (int i = fromIndex; i < toIndex; ++i)
        {
            list.add(this.delegate.get(i));
        }

        return list;
    }

    @Override
    public Object[] toArray()
    {
        return this.delegate.toArray();
    }

    @Override
    public String toString()
    {
        return this.delegate.toString();
    }

    @Override
    public void trimToSize()
    {
        this.delegate.trimToSize();
    }

    @Override
    public boolean add(final Object element)
    {
        final var added = this.delegate.add(element);
        this.listener.onAdded(element);
        return added;
    }

    @Override
    public boolean addAll(final Collection c)
    {
        // Appends one element at a time so each is reported; the result is true whenever c is
        // non-empty.
        final Iterator iter = c.iterator();
        while (iter.hasNext())
        {
            this.add(iter.next());
        }

        return c.size() > 0;
    }

    @Override
    public ListIterator listIterator(final int index)
    {
        return new ObservableListIterator(this, index);
    }

    @Override
    public boolean remove(final Object object)
    {
        if (this.delegate.remove(object))
        {
            // Reports the argument, which may be an equal but different object from the one
            // removed; only the first match is removed.
            this.listener.onRemoved(object);
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public Object[] toArray(IntFunction generator)
    {
        // Collection's default calls toArray(generator.apply(0)), which the override below sends
        // to delegate.
        return super.toArray(generator);
    }

    @Override
    public Object[] toArray(Object[] a)
    {
        return this.delegate.toArray(a);
    }
}
