/*
 * Checks iterators over bit flags, an osmdroid point list and an osmdroid tile area. Each walk is
 * checked for order and for where it stops. For the two map sources, remove is checked to be
 * unsupported.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import bits.BitFlag;
import bits.BitFlags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.osmdroid.util.ListPointL;
import org.osmdroid.util.MapTileArea;
import org.osmdroid.util.MapTileIndex;

public class SourceIteratorTest {
    @Test
    public void bitFlagsHighestFirst() {
        List<String> seen = new ArrayList<>();
        // Three bits of 0b101 are walked from the highest down: 4 set, 2 clear, 1 set.
        for (BitFlag flag : new BitFlags(0b101, 3)) {
            seen.add(flag.value + (flag.unset ? " clear" : " set"));
        }
        assertEquals(List.of("4 set", "2 clear", "1 set"), seen);
        // With 41 bits the walk starts at bit 40, so values above 32 bits work: bit 40 set, then
        // bit 39 clear.
        Iterator<BitFlag> high = new BitFlags(1L << 40, 41).iterator();
        assertFalse(high.next().unset);
        assertEquals(true, high.next().unset);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapSources() {
        ListPointL points = new ListPointL();
        points.list.addAll(List.of("p1", "p2", "p3"));
        // Size 2 limits the walk, so "p3" is never returned.
        points.size = 2;
        Iterator pointIterator = points.iterator();
        assertEquals("p1", pointIterator.next());
        assertEquals("p2", pointIterator.next());
        assertFalse(pointIterator.hasNext());
        assertThrows(UnsupportedOperationException.class, pointIterator::remove);

        MapTileArea area = new MapTileArea();
        area.zoom = 2;
        area.left = 3;
        area.top = 3;
        area.width = 2;
        area.height = 2;
        // With upper bound 4 the columns and rows wrap, so left 3 and width 2 visit x 3 then 0,
        // and likewise y.
        area.upperBound = 4;
        Iterator tiles = area.iterator();
        List<Object> seen = new ArrayList<>();
        while (tiles.hasNext()) {
            seen.add(tiles.next());
        }
        // x varies fastest within each row: (3,3), (0,3), (3,0), (0,0) at zoom 2.
        assertEquals(List.of(MapTileIndex.getTileIndex(2, 3, 3), MapTileIndex.getTileIndex(2, 0, 3), MapTileIndex.getTileIndex(2, 3, 0), MapTileIndex.getTileIndex(2, 0, 0)), seen);
        // After the last tile, next returns null rather than throwing.
        assertNull(tiles.next());
        assertThrows(UnsupportedOperationException.class, tiles::remove);
    }
}
