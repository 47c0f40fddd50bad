/*
 * One iterator class covering four sources picked by kind: 0 walks an ObservableList's delegate by
 * index, 1 yields a BitFlag for each bit position of a BitFlags mask from the highest down, 2
 * walks the first size entries of a ListPointL, and any other kind turns each cell of a
 * MapTileArea into a tile index. Casts follow kind, so a source of another type throws
 * ClassCastException. The two-argument constructor leaves cursor at 0.
 */
package app.core;

import bits.BitFlag;
import bits.BitFlags;

import org.osmdroid.util.ListPointL;
import org.osmdroid.util.MapTileArea;
import org.osmdroid.util.MapTileIndex;

import java.util.Iterator;

public final class SourceIterator implements Iterator {
    public final int kind;

    public final Iterable source;

    public int cursor;

    public boolean hasNext() {
        switch (kind) {
            default: {
                return cursor < ((MapTileArea) source).size();
            }
            case 2: {
                return cursor < ((ListPointL) source).size;
            }
            case 1: {
                return cursor >= 0;
            }
            case 0: {
                // Compared against the live size, so removals through remove() are taken into
                // account.
                return this.cursor != ((ObservableList) source).delegate.size();
            }
        }
    }

    public Object next() {
        switch (kind) {
            default: {
                // Unlike the other kinds, an exhausted area returns null instead of throwing.
                if (hasNext()) {
                    final var grid = (MapTileArea) source;
                    // The cursor maps row by row: x steps through the columns, y counts the rows.
                    int x = grid.left + cursor % grid.width;
                    // With left 2, top 5, width 3 and cursor 4, x is 3 and y is 6 before wrapping.
                    int y = grid.top + cursor / grid.width;
                    cursor++;
                    // Subtracting until below upperBound wraps each coordinate; with an upperBound
                    // of 4, an x of 5 becomes 1.
                    while (x >= grid.upperBound) {
                        x -= grid.upperBound;
                    }
                    while (y >= grid.upperBound) {
                        y -= grid.upperBound;
                    }
                    return MapTileIndex.getTileIndex(grid.zoom, x, y);
                }
                return null;
            }
            case 2: {
                return ((ListPointL) source).list.get(cursor++);
            }
            case 1: {
                final long mask = ((BitFlags) source).mask;
                final int position = cursor;
                final BitFlag flag = new BitFlag();
                // Position 3 on a mask of 0b1000 gives unset false and value 8.
                flag.unset = (mask & 1L << position) == 0L;
                flag.value = (int) Math.pow(2.0, position);
                cursor--;
                return flag;
            }
            case 0: {
                return ((ObservableList) source).delegate.get(cursor++);
            }
        }
    }

    public void remove() {
        switch (kind) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 2: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return;
            }
            // Steps back to the element next() last returned and removes it from the delegate, so
            // the following next() returns the one that slid into its place; the list's listener
            // is not called.
            case 0: {
                ((ObservableList) source).delegate.remove(--this.cursor);
                return;
            }
        }
    }

    public SourceIterator(final ObservableList source) {
        this.kind = 0;
        this.source = source;
        this.cursor = 0;
    }

    public SourceIterator(final BitFlags source) {
        this.kind = 1;
        this.source = source;
        // Length 4 starts at 3 and yields positions 3, 2, 1, 0; length 0 starts at -1 and is empty
        // at once.
        this.cursor = source.length - 1;
    }

    public SourceIterator(final Iterable source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

}
