// Stands in for androidx.work.ListenableWorker (AAR only): the result a worker returns.
package androidx.work;

public abstract class ListenableWorker {
    public static final class Result {
        public final boolean succeeded;

        private Result(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }
    }
}
