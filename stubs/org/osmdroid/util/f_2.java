// Stands in for osmdroid's MapTileArea (obfuscated name): a rectangle of tiles at one zoom level.
package org.osmdroid.util;

import java.util.Iterator;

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
        return new app.core.SourceIterator(this, 3);
    }
}
