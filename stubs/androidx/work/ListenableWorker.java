// Stands in for androidx.work.ListenableWorker (AAR only): the result a worker returns.
package androidx.work;

public abstract class ListenableWorker {
    public static final class Result {
        private Result() {
        }

        public static Result success() {
            return new Result();
        }
    }
}
