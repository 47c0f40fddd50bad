package result;

import validation.Outcome;

/** The outcome of a value that passes its check. */
public final class Outcomes {
    public static final Outcome VALID = new Outcome() {
        @Override
        public String toString() {
            return "VALID";
        }
    };
}
