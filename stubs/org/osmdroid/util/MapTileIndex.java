// Stands in for osmdroid's MapTileIndex: packs zoom, x and y into one long.
package org.osmdroid.util;

public final class MapTileIndex
{
    public static long getTileIndex(int zoom, int x, int y)
    {
        return ((long) zoom << 58) + ((long) x << 29) + y;
    }
}
