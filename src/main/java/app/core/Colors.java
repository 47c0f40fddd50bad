/*
 * Holds a width-by-height grid of ARGB colour ints stored row by row in one flat array, which the
 * constructor keeps as passed rather than copying. Equality and hash use the size and the
 * contents; iteration is handed to ObservedIterator, and toString prints each row as a bracketed
 * list of eight-digit hex values.
 */
package app.core;

import iterators.ObservedIterator;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Iterator;

public final class Colors implements Iterable<Integer>, KMappedMarker
{
    /**
     * Built in the static block as a single 1×1 pixel with value 0.
     */
    public static final Colors EMPTY;
    public final int width;
    public final int height;
    public final int[] colors;

    public Colors(final int color)
    {
        this(1, 1, color);
    }

    public Colors(final int width, final int height, final int... colors)
    {
        Intrinsics.checkNotNullParameter(colors, "colors");
        // A 2×3 grid needs exactly 6 values; a grid of width 0 accepts an empty array.
        if (colors.length != height * width) {
            throw new IllegalArgumentException("Wrong colors size");
        }
        this.width = width;
        this.height = height;
        this.colors = colors;
    }

    public boolean isOpaque()
    {
        for (int index = 0; index < colors.length; ++index) {
            // Any pixel whose alpha byte is below 255 makes the grid non-opaque; an empty array
            // returns true.
            if (Color.alpha(colors[index]) != 255) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object other)
    {
        if (this != other) {
            if (other instanceof Colors) {
                Colors that = (Colors)other;
                if (this.width != that.width || this.height != that.height || !Arrays.equals(this.colors, that.colors)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode()
    {
        return (31 * Arrays.hashCode(this.colors) + this.width) * 31 + this.height;
    }

    public Iterator<Integer> iterator()
    {
        return new ObservedIterator(1, this);
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder("[");

        int row = 0;
        if (0 < this.height) {
            while(true) {
                builder.append('[');

                int column = 0;

                for(int columns = this.width; column < columns; ++column) {
                    // Row-major index: with width 3, row 1 and column 2 read element 5.
                    builder.append(String.format("#%08X", this.colors[this.width * row + column]));
                    if (column != this.width - 1) {
                        builder.append(", ");
                    }
                }

                builder.append(']');
                // Breaking before the separator leaves no trailing comma; with height 0 the loop
                // never runs and the rows print as [].
                if (row == this.height - 1) {
                    break;
                }

                builder.append(", ");
                row++;
            }
        }
        builder.append(']');

        return "Colors(width: " + this.width + ", height: " + this.height + ", colors: " + builder + ")";
    }

    static {
        EMPTY = new Colors(0);
    }
}
