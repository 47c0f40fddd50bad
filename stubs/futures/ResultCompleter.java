// Stands in for androidx concurrent-futures' CallbackToFutureAdapter.Completer (AAR-only).
package futures;

import java.util.concurrent.CompletableFuture;

public class ResultCompleter
{
    public boolean attemptedSetting;
    public Object tag;
    public SafeFuture future = new SafeFuture();
    public Object cancellationFuture;

    public static final class SafeFuture
    {
        public final Resolvable delegate = new Resolvable();
    }

    /** A settable future; set, setException and cancel answer whether this call completed it. */
    public static final class Resolvable extends CompletableFuture<Object>
    {
        public boolean set(Object value)
        {
            return complete(value);
        }

        public boolean setException(Throwable error)
        {
            return completeExceptionally(error);
        }
    }
}
