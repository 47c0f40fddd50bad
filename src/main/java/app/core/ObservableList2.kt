/*
 * Wraps a mutable list and reports each element added or removed to a ListChangeListener, while
 * reads go straight to the backing list. Each single-element mutation changes list first and then
 * calls onAdded or onRemoved, so the observer sees the list already updated. Bulk methods loop
 * over add, remove or the iterator, so notifications arrive one element at a time, in order.
 */
package app.core

import iterators.ObservedIterator

open class ObservableList2<E>(list: MutableList<E>, val observer: ListChangeListener<E>) : MutableList<E> {

    override fun get(index: Int): E {
        return list.get(index)
    }

    override val size: Int
        get(){
            return list.size
        }

    /**
     * Backing store for every read and write; changes made directly on it do not reach the
     * observer.
     */
    val list: MutableList<E> = list

    override fun containsAll(elements: Collection<E>): Boolean {
        return list.containsAll(elements)
    }

    override fun iterator(): MutableIterator<E> {
        return ObservedIterator(2, this)
    }

    override fun contains(element: E): Boolean {
        return list.contains(element)
    }

    override fun listIterator(): MutableListIterator<E> {
        // Returned straight from list, so edits made through this iterator, or through the one
        // below, do not call the observer.
        return list.listIterator()
    }

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    override fun lastIndexOf(element: E): Int {
        return list.lastIndexOf(element)
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return list.listIterator(index)
    }

    override fun indexOf(element: E): Int {
        return list.indexOf(element)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        // A view of list itself, so changes through it do not call the observer.
        return list.subList(fromIndex, toIndex)
    }

    override fun set(index: Int, element: E): E {
        // A replace is reported as a removal and then an addition; for example, set(0, b) over [a]
        // gives onRemoved(a), then onAdded(b).
        val previous = list.set(index, element)
        observer.onRemoved(previous)
        observer.onAdded(element)
        return previous
    }

    override fun toString(): String {
        return list.toString()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        if (elements is List) {
            for (i in 0 until elements.size) {
                add(elements[i])
            }
        } else {
            for (e in elements) {
                add(e)
            }
        }
        // Reports true for any non-empty input, without checking what each add returned.
        return !(elements.isEmpty())
    }

    override fun removeAt(index: Int): E {
        val previous = list.removeAt(index)
        observer.onRemoved(previous)
        return previous
    }

    override fun add(element: E): Boolean {
        val result = list.add(element)
        observer.onAdded(element)
        return result
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        // Snapshot taken first, so the inserts cannot change what is read, even when elements is
        // this same list.
        val copy = elements.toList()
        for (i in 0 until copy.size) {
            // Offsetting by i keeps the input order; for example, index 1 with [x, y] puts x at 1
            // and y at 2.
            add(index + i, copy[i])
        }
        return !(elements.isEmpty())
    }

    override fun add(index: Int, element: E) {
        list.add(index,element)
        observer.onAdded(element)
    }

    override fun remove(element: E): Boolean {
        val success = list.remove(element)
        // Only the first matching occurrence is removed, and the observer hears nothing when no
        // element matched.
        if (success) {
            observer.onRemoved(element)
        }
        return success
    }

    // remove() already notifies the observer for each removed element
    override fun removeAll(elements: Collection<E>): Boolean {
        // Each entry in elements removes every occurrence of it.
        var hasChanged = false
        if (elements is List) {
            for (i in 0 until elements.size) {
                // For example, list [a, b, a] with elements [a]: remove succeeds twice, then
                // fails, giving two onRemoved(a) calls.
                while (remove(elements[i])) {
                    hasChanged = true
                }
            }
        } else {
            for (e in elements) {
                while (remove(e)) {
                    hasChanged = true
                }
            }
        }
        return hasChanged
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var hasChanged = false

        val iterator = iterator()

        while (iterator.hasNext()) {
            val current = iterator.next()

            // Membership is tested with elements.contains, once for each current element.
            if (current !in elements) {
                iterator.remove()
                observer.onRemoved(current)
                hasChanged = true
            }
        }

        return hasChanged
    }

    override fun clear() {
        // Copy the items before clearing so they can still be reported; the callbacks run after
        // list is already empty.
        val copy = ArrayList(this)
        list.clear()
        for (item in copy) {
            observer.onRemoved(item)
        }
    }

}
