// Stands in for kotlin.ranges.RangesKt (obfuscated name).
package Ye;

public final class s_2 {
    /** coerceAtLeast. */
    public static float j(float value, float minimum) {
        return Math.max(value, minimum);
    }
}
