// Stands in for osmdroid's MapTileArea: a rectangle of tiles at one zoom level.
package org.osmdroid.util;

import java.util.Iterator;

public class MapTileArea implements Iterable<Long>
{
    /** upperBound is the tile count per side at that zoom */
    public int zoom, left, top, width, height, upperBound;

    public int size()
    {
        return width * height;
    }

    @Override
    public Iterator<Long> iterator()
    {
        return new app.core.SourceIterator(this, 3);
    }
}
