// Stands in for osmdroid's MapTileArea (obfuscated name): a rectangle of tiles at one zoom level.
package org.osmdroid.util;

import java.util.Iterator;
import java.util.stream.IntStream;

public class f_2 implements Iterable<Long>
{
    /** zoom, left, top, width, height, and the tile count per side at that zoom */
    public int a, b, c, d, e, f;

    public int size()
    {
        return d * e;
    }

    @Override
    public Iterator<Long> iterator()
    {
        return IntStream.range(0, size()).mapToObj(i -> k_2.a(a, (b + i % d) % f, (c + i / d) % f)).iterator();
    }
}
