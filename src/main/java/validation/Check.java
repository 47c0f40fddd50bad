package validation;

/** Checks a value: pass or fail. */
public abstract class Check {

    abstract public Outcome validate(Object obj);
    final public boolean nullable;

    public Check(boolean nullable) {
        this.nullable = nullable;
    }
}
