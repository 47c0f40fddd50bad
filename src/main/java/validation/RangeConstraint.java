package validation;

import kotlin.ranges.IntRange;

/** A value was outside an allowed [min, max] range. */
public final class RangeConstraint implements Constraint {
    public final String value;
    public final IntRange range;

    public RangeConstraint(String s, IntRange result) {
        this.value = s;
        this.range = result;
    }
}
