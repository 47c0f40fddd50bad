// Stands in for a Flutter pigeon result (obfuscated name): holds the success value or the error it is given.
package qc;

public final class E_2 {
    public boolean succeeded;
    public Object value;
    public Throwable error;

    /** success. */
    public void a(Object result) {
        succeeded = true;
        value = result;
    }

    /** error. */
    public void b(Throwable failure) {
        error = failure;
    }
}
