// Stands in for Play services' SuccessContinuation.
package task;

public interface ResultMapper {
    PendingTask prepareReports(Object result);
}
