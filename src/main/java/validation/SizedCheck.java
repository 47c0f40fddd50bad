package validation;

/** Base class of the checks on strings. */
public abstract class SizedCheck extends Check {


    public SizedCheck(boolean nullable) {
        super(nullable);
    }
}
