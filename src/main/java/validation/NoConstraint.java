package validation;

/** Constraint reported for a value that must not be null. */
public final class NoConstraint implements Constraint {
    public static final NoConstraint INSTANCE = new NoConstraint();
}
