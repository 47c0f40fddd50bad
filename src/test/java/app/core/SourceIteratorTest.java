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
import org.osmdroid.util.e_2;
import org.osmdroid.util.f_2;
import org.osmdroid.util.k_2;

public class SourceIteratorTest {
    @Test
    public void bitFlagsHighestFirst() {
        List<String> seen = new ArrayList<>();
        for (BitFlag flag : new BitFlags(0b101, 3)) {
            seen.add(flag.value + (flag.unset ? " clear" : " set"));
        }
        assertEquals(List.of("4 set", "2 clear", "1 set"), seen);
        Iterator<BitFlag> high = new BitFlags(1L << 40, 41).iterator();
        assertFalse(high.next().unset);
        assertEquals(true, high.next().unset);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapSources() {
        e_2 points = new e_2();
        points.a.addAll(List.of("p1", "p2", "p3"));
        points.b = 2;
        Iterator pointIterator = points.iterator();
        assertEquals("p1", pointIterator.next());
        assertEquals("p2", pointIterator.next());
        assertFalse(pointIterator.hasNext());
        assertThrows(UnsupportedOperationException.class, pointIterator::remove);

        f_2 area = new f_2();
        area.a = 2;
        area.b = 3;
        area.c = 3;
        area.d = 2;
        area.e = 2;
        area.f = 4;
        Iterator tiles = area.iterator();
        List<Object> seen = new ArrayList<>();
        while (tiles.hasNext()) {
            seen.add(tiles.next());
        }
        assertEquals(List.of(k_2.a(2, 3, 3), k_2.a(2, 0, 3), k_2.a(2, 3, 0), k_2.a(2, 0, 0)), seen);
        assertNull(tiles.next());
        assertThrows(UnsupportedOperationException.class, tiles::remove);
    }
}
