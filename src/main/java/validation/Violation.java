/*
 * A failed Outcome that carries the Constraint the value broke.
 */
package validation;

public final class Violation implements Outcome
{
    public final Constraint constraint;


    public Violation(Constraint constraint) {
        this.constraint = constraint;
    }
}
