/*
 * Holds an immutable x/y anchor with an optional mutable offset pair, built either from two floats
 * or from a decoded map. Equality, hashing and toString use only the two coordinates, so anchors
 * that differ only in offset are equal.
 */
package road;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Anchor {
    public final float anchorX;
    public Pair offset;
    public final float anchorY;

    public Anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
     * bit-based hashCode.
     */
    @Override
public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Anchor)) return false;
        Anchor o = (Anchor) other;
            if (Float.compare(this.anchorX, o.anchorX) != 0) return false;
            if (Float.compare(this.anchorY, o.anchorY) != 0) return false;
        return true;
    }

@Override
public final int hashCode() {
        // Example: x=0f and y=1f give 0*31 + 1065353216 = 1065353216.
        int result = Float.floatToIntBits(this.anchorX);
        result = result * 31;
        result += Float.floatToIntBits(this.anchorY);
        return result;
    }

@Override
public final String toString() {
        return "Anchor(x=" + this.anchorX + ", y=" + this.anchorY + ")";
    }

/**
 * Construction fails if "x" or "y" is missing or is not a Double; the offset values are stored as
 * found, without conversion.
 */
public Anchor(HashMap map) {
this(Anchor.readCoordinate(map, "x"), Anchor.readCoordinate(map, "y"));
        if (map.containsKey("offset")) {
            Object offsetObj = map.get("offset");
            Intrinsics.checkNotNull(offsetObj);
            HashMap offsetMap = (HashMap) offsetObj;
            Object offsetX = offsetMap.get("x");
            Intrinsics.checkNotNull(offsetX);
            Object offsetY = offsetMap.get("y");
            Intrinsics.checkNotNull(offsetY);
            offset = new Pair(offsetX, offsetY);
        }
    }

private static float readCoordinate(HashMap map, String key) {
        Object value = map.get(key);
        Intrinsics.checkNotNull(value);
        return (float) ((Double) value).doubleValue();
    }
}
