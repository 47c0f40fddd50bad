/*
 * Robolectric tests for the Strings helpers and the Presets defaults. They cover lookups from code
 * to name and from name to code, string builders, bit helpers, null guards, an error sink and
 * debug logging. Each case pins exact outputs, including which unknown inputs give null and which
 * throw.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import event.EventListener;
import model.Message2;
import report.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StringsTest {
    @Test
    public void codeToName() {
        // An unmapped code returns null for the sort-direction, document-state and theme lookups,
        // while the logical-operator and limit-type lookups throw NullPointerException instead.
        assertEquals("ASCENDING DESCENDING CONTAINS null", String.join(" ", Strings.sortDirectionName(1),
                Strings.sortDirectionName(2), Strings.sortDirectionName(3), Strings.sortDirectionName(0)));
        assertEquals("INVALID UNKNOWN_DOCUMENT null", String.join(" ", Strings.documentStateName(1),
                Strings.documentStateName(4), Strings.documentStateName(5)));
        assertEquals("LANDSCAPE_REVERSED DARK TEXT SYNCED CONNECTED null", String.join(" ", Strings.orientationName(4),
                Strings.themeName(2), Strings.typeName(2), Strings.syncStateName(3), Strings.displayModeName(3), Strings.themeName(3)));
        assertEquals("and or LIMIT_TO_LAST", String.join(" ", Strings.logicalOperatorName(1),
                Strings.logicalOperatorName(2), Strings.limitTypeName(2)));
        assertThrows(NullPointerException.class, () -> Strings.logicalOperatorName(3));
        assertThrows(NullPointerException.class, () -> Strings.limitTypeName(0));
    }

    @Test
    public void nameToCode() {
        assertEquals(List.of(1, 2, 1, 2, 3, 1, 2), List.of(Strings.parseBackgroundMode("opaque"), Strings.parseBackgroundMode("transparent"),
                Strings.parseRenderMode("surface"), Strings.parseRenderMode("texture"), Strings.parseRenderMode("image"),
                Strings.parseTransparencyMode("opaque"), Strings.parseTransparencyMode("transparent")));
        assertEquals("Name is null", assertThrows(NullPointerException.class, () -> Strings.parseRenderMode(null)).getMessage());
        // The parsers are case-sensitive: the message is the standard Enum.valueOf failure, so
        // "Opaque" fails where "opaque" works.
        assertEquals("No enum constant io.flutter.embedding.android.TransparencyMode.Opaque",
                assertThrows(IllegalArgumentException.class, () -> Strings.parseTransparencyMode("Opaque")).getMessage());
        // Each parser has its own set of names: "surface" is valid for render mode but not for
        // background mode.
        assertThrows(IllegalArgumentException.class, () -> Strings.parseBackgroundMode("surface"));
    }

    @Test
    public void buildersAndFlags() {
        assertEquals("w=1.5px", Strings.concatFloat("w=", 1.5f, "px"));
        assertEquals("n=3;", Strings.concatInt("n=", 3, ";"));
        assertEquals("u=http://x/y", Strings.concatUri("u=", Uri.parse("http://x/y")));
        // The same builder is reused and each append returns its full contents, so the text grows
        // from "a" to "a1b", then "a1b2c", then "a1b2c7:m)".
        StringBuilder builder = new StringBuilder("a");
        assertEquals("a1b", Strings.appendIntAndString(builder, 1, "b"));
        assertEquals("a1b2c", Strings.appendLongAndString(builder, 2L, "c"));
        Strings.appendFields(builder, 7, ":", "m", ")");
        assertEquals("a1b2c7:m)", builder.toString());
        assertEquals("x9y", Strings.buildStringBuilder("x", 9, "y").toString());
        // A non-null value gives an empty builder, while a null value throws.
        assertEquals("", Strings.checkedBuilder("version", "1.0").toString());
        assertThrows(NullPointerException.class, () -> Strings.checkedBuilder("version", null));

        // 135 is 1|2|4 = 7 with 128 also set; 448 is 256+128+64 and extractMask keeps 384; 100 is
        // 64+32+4 and extractBit keeps 64.
        assertEquals(135, Strings.combineFlags(1, 2, 4));
        assertEquals(384, Strings.extractMask(448));
        assertEquals(64, Strings.extractBit(100));
        // Only codes 1 and 2 map to a sign; any other code throws NullPointerException.
        assertEquals(1, Strings.toSign(1));
        assertEquals(-1, Strings.toSign(2));
        assertThrows(NullPointerException.class, () -> Strings.toSign(3));
        assertEquals(1, Strings.roundScaledSum(0.3f, 0.3f, 1f));
    }

    @Test
    public void guardsSinkAndLog() {
        // Both guards accept null and throw ClassCastException for any non-null argument.
        Strings.ensureNullListener(null);
        Strings.ensureNullObject(null);
        EventListener listener = event -> { };
        assertThrows(ClassCastException.class, () -> Strings.ensureNullListener(listener));
        assertThrows(ClassCastException.class, () -> Strings.ensureNullObject("x"));

        // The message "at 4: bad." reaches ErrorReporter before the NullPointerException is
        // thrown, so the last report can be checked after the throw.
        assertThrows(NullPointerException.class, () -> Strings.failWithMessage(new StringBuilder("at "), 4, ": ", "bad", "."));
        assertEquals("at 4: bad.", ErrorReporter.reports.get(ErrorReporter.reports.size() - 1));

        List<Object> written = new ArrayList<>();
        Message2 message = new Message2() { };
        // The sink receives the index first and the item second.
        Strings.dispatchItem((index, item) -> { written.add(index); written.add(item); }, message, 3);
        assertEquals(List.of(3, message), written);

        // The prefix and value are joined and logged under the given tag, where ShadowLog captures
        // them.
        Strings.logDebug("value=", 5, "StringsTag");
        assertEquals("value=5", ShadowLog.getLogsForTag("StringsTag").get(0).msg);
    }

    @Test
    public void presets() {
        assertSame(ThemeDefaults.INSTANCE, Presets.defaultStyle.theme);
        Insets large = Presets.largePadding;
        Insets small = Presets.smallPadding;
        // The large padding sides are 0.16, 0.24, 0.08 and 0.24, and the small padding is exactly
        // half of each.
        assertEquals(List.of(0.16f, 0.24f, 0.08f, 0.24f), List.of(large.left, large.top, large.right, large.bottom));
        assertEquals(List.of(large.left / 2, large.top / 2, large.right / 2, large.bottom / 2),
                List.of(small.left, small.top, small.right, small.bottom));
    }
}
