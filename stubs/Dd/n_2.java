// Stands in for kotlin.Result.Failure (obfuscated name): a failed result holding its throwable.
package Dd;

public final class n_2 {
    public final Throwable exception;

    public n_2(Throwable exception) {
        this.exception = exception;
    }
}
