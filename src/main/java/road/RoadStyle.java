/*
 * Value type for how a road is drawn. Equality, hash and text cover all five fields, so two styles
 * built from the same values compare equal and hash alike.
 */
package road;

import kotlin.jvm.internal.Intrinsics;

/**
 * How a road is drawn: colour, width, border width, optional border colour and whether it is
 * dotted.
 */
public final class RoadStyle {
    public final int roadColor;
    public final float roadWidth;
    public final float roadBorderWidth;
    /**
     * Null means no border colour; equals treats two nulls as equal and hashCode maps null to 0.
     */
    public final Integer roadBorderColor;
    public final boolean isDotted;

    public RoadStyle(int roadColor, float roadWidth, float roadBorderWidth, Integer roadBorderColor, boolean isDotted) {
        this.roadColor = roadColor;
        this.roadWidth = roadWidth;
        this.roadBorderWidth = roadBorderWidth;
        this.roadBorderColor = roadBorderColor;
        this.isDotted = isDotted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoadStyle)) return false;
        RoadStyle o = (RoadStyle) other;
        if (this.roadColor != o.roadColor) return false;
        // Float.compare rather than == makes NaN equal NaN and 0.0f differ from -0.0f, which
        // matches Float.hashCode and keeps equals consistent with hashCode.
        if (Float.compare(this.roadWidth, o.roadWidth) != 0) return false;
        if (Float.compare(this.roadBorderWidth, o.roadBorderWidth) != 0) return false;
        if (!Intrinsics.areEqual(this.roadBorderColor, o.roadBorderColor)) return false;
        return this.isDotted == o.isDotted;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For colour 1, both widths 0f
        // and no border it gives (1*31+0)*31+0 = 961, then 961*31+0 = 29791.
        int result = (this.roadColor * 31 + Float.hashCode(this.roadWidth)) * 31 + Float.hashCode(this.roadBorderWidth);
        result = result * 31 + (this.roadBorderColor == null ? 0 : this.roadBorderColor.hashCode());
        // Boolean.hashCode(false) is 1237, so the example above ends at 29791*31+1237 = 924758.
        return result * 31 + Boolean.hashCode(this.isDotted);
    }

    @Override
    public final String toString() {
        return "RoadStyle(roadColor=" + this.roadColor + ", roadWidth=" + this.roadWidth + ", roadBorderWidth=" + this.roadBorderWidth + ", roadBorderColor=" + this.roadBorderColor + ", isDotted=" + this.isDotted + ")";
    }
}
