package validation;

/** The rule a value broke, held by a Violation. */
public interface Constraint {
}
