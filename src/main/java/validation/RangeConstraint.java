package validation;

/** A value was outside an allowed [min, max] range. */
public final class RangeConstraint implements Constraint {
    public final String value;
    public final Vd.d_2 range;

    public RangeConstraint(String s, Vd.d_2 result) {
        this.value = s;
        this.range = result;
    }
}
