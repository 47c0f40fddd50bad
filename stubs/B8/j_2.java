// Stands in for Play services' TaskCompletionSource (obfuscated name): holds the result or failure it is given.
package B8;

public final class j_2 {
    public Object result;
    public Exception exception;
    public boolean complete;

    /** setResult. */
    public synchronized void b(Object value) {
        result = value;
        complete = true;
        notifyAll();
    }

    /** setException. */
    public synchronized void a(Exception failure) {
        exception = failure;
        complete = true;
        notifyAll();
    }
}
