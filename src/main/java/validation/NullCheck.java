/*
 * Rejects null with a NoConstraint violation and accepts any other value; the nullable flag is
 * only passed on to Check.
 */
package validation;

import result.Outcomes;

public final class NullCheck extends Check {
    @Override
    final public Outcome validate(Object obj) {
        if (obj == null){
            return new Violation(NoConstraint.INSTANCE);
        }
        return Outcomes.VALID;
    }

    public NullCheck(boolean nullable) {
        super(nullable);
    }
}
