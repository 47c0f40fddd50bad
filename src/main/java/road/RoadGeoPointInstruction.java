/*
 * Pairs an instruction string with a GeoPoint as a value object that is compared and hashed on
 * both fields.
 */
package road;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.util.GeoPoint;

public final class RoadGeoPointInstruction {
    public final String instruction;
    public final GeoPoint geoPoint;

    public RoadGeoPointInstruction(String instruction, GeoPoint geoPoint) {
        this.instruction = instruction;
        this.geoPoint = geoPoint;
    }

    @Override
public final boolean equals(Object other) {
        // Intrinsics.areEqual delegates to GeoPoint.equals, so point equality follows osmdroid's
        // own rule.
        if (this == other) return true;
        if (!(other instanceof RoadGeoPointInstruction)) return false;
        RoadGeoPointInstruction o = (RoadGeoPointInstruction) other;
        if (!Intrinsics.areEqual(this.instruction, o.instruction)) return false;
        if (!Intrinsics.areEqual(this.geoPoint, o.geoPoint)) return false;
        return true;
    }

@Override
public final int hashCode() {
        // Both fields must be non-null here; with hashes a and b the result is 31*a + b, so a=1
        // and b=2 give 33.
        int result = this.instruction.hashCode();
        result = result * 31;
        result += this.geoPoint.hashCode();
        return result;
    }

@Override
public final String toString() {
        return "RoadGeoPointInstruction(instruction=" + this.instruction + ", geoPoint=" + this.geoPoint + ")";
    }
}
