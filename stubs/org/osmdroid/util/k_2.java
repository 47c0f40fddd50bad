// Stands in for osmdroid's MapTileIndex (obfuscated name): packs zoom, x and y into one long.
package org.osmdroid.util;

public final class k_2
{
    /** getTileIndex */
    public static long a(int zoom, int x, int y)
    {
        return ((long) zoom << 58) + ((long) x << 29) + y;
    }
}
