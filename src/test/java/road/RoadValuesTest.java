/*
 * These tests check the value classes used by map roads: equality, hash codes and the toString
 * text of anchors, tiles, road configs, styles and turn instructions. They also check which
 * constructor inputs throw NullPointerException or ClassCastException. FilterAdapter hands a
 * marker click to its owner, and the switch ordinal table is checked for size and entries.
 */
package road;

import static org.junit.Assert.*;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.osmdroid.util.GeoPoint;

public class RoadValuesTest {
    /**
     * Takes alternating keys and values; an odd number of arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    private static HashMap<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void anchorFromFloatsOrMapComparesWithoutOffset() {
        // The map form reads Double x and y into floats and Integer offsets into a Pair; equals,
        // hashCode and toString all leave the offset out.
        Anchor fromMap = new Anchor(map("x", 0.5, "y", 1.0, "offset", map("x", 2, "y", 3)));
        assertEquals(new Pair(2, 3), fromMap.offset);
        assertEquals(new Anchor(0.5f, 1.0f), fromMap);
        assertEquals(new Anchor(0.5f, 1.0f).hashCode(), fromMap.hashCode());
        assertEquals("Anchor(x=0.5, y=1.0)", fromMap.toString());
        assertNotEquals(new Anchor(0.5f, 2.0f), fromMap);
        // A missing y or a missing offset y throws NullPointerException; an Integer where a Double
        // is read throws ClassCastException.
        assertThrows(NullPointerException.class, () -> new Anchor(map("x", 0.5)));
        assertThrows(ClassCastException.class, () -> new Anchor(map("x", 1, "y", 1.0)));
        assertThrows(NullPointerException.class, () -> new Anchor(map("x", 0.5, "y", 1.0, "offset", map("x", 2))));
    }

    @Test
    public void customTileIsAValueInConstructorOrder() {
        List<String> urls = Arrays.asList("https://a/{z}/{x}/{y}");
        CustomTile tile = new CustomTile(urls, ".png", "osm", 256, 2, 19, new Pair("key", "abc"));
        // The URL lists are compared by content, so a copied ArrayList still gives an equal tile.
        CustomTile same = new CustomTile(new ArrayList<>(urls), ".png", "osm", 256, 2, 19, new Pair("key", "abc"));
        assertEquals(same, tile);
        assertEquals(same.hashCode(), tile.hashCode());
        assertNotEquals(new CustomTile(urls, ".png", "osm", 256, 2, 18, new Pair("key", "abc")), tile);
        // The api is the last field, so it adds its hash to the total and a null api adds 0; the
        // difference between the two hashes is therefore exactly the api's hash.
        assertEquals(new CustomTile(urls, ".png", "osm", 256, 2, 19, null).hashCode(), tile.hashCode() - tile.api.hashCode());
        assertEquals("CustomTile(urls=[https://a/{z}/{x}/{y}], tileFileExtension=.png, sourceName=osm, tileSize=256, "
                + "minZoomLevel=2, maxZoomLevel=19, api=(key, abc))", tile.toString());
    }

    @Test
    public void roadConfigNeedsAMeanUrlAndPrintsRoadId() {
        // As a signed int, 0xff0000ff is -16776961, the value the toString shows.
        RoadStyle style = new RoadStyle(0xff0000ff, 5f, 0f, null, false);
        RoadConfig config = new RoadConfig(Arrays.asList("a"), null, "car", style, "r1");
        RoadConfig same = new RoadConfig(Arrays.asList("a"), null, "car", new RoadStyle(0xff0000ff, 5f, 0f, null, false), "r1");
        assertEquals(same, config);
        assertEquals(same.hashCode(), config.hashCode());
        // Only the border colour differs, 7 against null, and that alone breaks equality.
        assertNotEquals(new RoadConfig(Arrays.asList("a"), null, "car", new RoadStyle(0xff0000ff, 5f, 0f, 7, false), "r1"), config);
        assertEquals("RoadConfig(wayPoints=[a], interestPoints=null, meanUrl=car, roadOption=RoadStyle(roadColor=-16776961, "
                + "roadWidth=5.0, roadBorderWidth=0.0, roadBorderColor=null, isDotted=false), roadID=r1)", config.toString());
        // A null wayPoints list or meanUrl is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new RoadConfig(null, null, null, style, "r1"));
    }

    @Test
    public void geoPointInstructionAndRoadSource() {
        RoadGeoPointInstruction turn = new RoadGeoPointInstruction("left", new GeoPoint(1, 2));
        assertEquals(new RoadGeoPointInstruction("left", new GeoPoint(1, 2)), turn);
        assertEquals(new RoadGeoPointInstruction("left", new GeoPoint(1, 2)).hashCode(), turn.hashCode());
        assertNotEquals(new RoadGeoPointInstruction("right", new GeoPoint(1, 2)), turn);
        // The GeoPoint prints as "latitude,longitude".
        assertEquals("RoadGeoPointInstruction(instruction=left, geoPoint=1.0,2.0)", turn.toString());
        RoadSource source = new RoadSource("r1", 48.1, 11.5);
        assertEquals(48.1, source.latitude, 0);
        assertEquals(11.5, source.longitude, 0);
        assertThrows(NullPointerException.class, () -> new RoadSource(null, 0, 0));
    }

    @Test
    public void filterAdapterHandsAMarkerClickToItsOwner() {
        List<Object> calls = new ArrayList<>();
        // The owner records each item and returns false, so the adapter's result shows whether it
        // passes the owner's answer through.
        ProfileAction owner = new ProfileAction() {
            @Override
            public boolean handleItem(ProfileAction item, org.osmdroid.views.MapView mapView) {
                return calls.add(item) && false;
            }
        };
        ProfileAction marker = new ProfileAction();
        // Modes 0 and 1 both forward the marker to the owner and return the owner's false.
        assertFalse(new FilterAdapter(owner, 0).onMarkerClick(marker, null));
        assertFalse(new FilterAdapter(owner, 1).onMarkerClick(marker, null));
        assertEquals(Arrays.asList(marker, marker), calls);
        // A plain ProfileAction reports the click as handled.
        assertTrue(marker.handleItem(marker, null));
    }

    @Test
    public void switchMappingsMapsOrdinalOne() {
        // The table has one slot per value of the enum; entry 1 holds 1 and entry 0 keeps the
        // default 0.
        assertEquals(formats.Formats.values(2).length, SwitchMappings.ordinalMap.length);
        assertEquals(1, SwitchMappings.ordinalMap[1]);
        assertEquals(0, SwitchMappings.ordinalMap[0]);
    }
}
