package validation;

/** Result of a check: Outcomes.VALID or a Violation. */
public interface Outcome {
}
