// Stands in for Crashlytics' report upload.
package reporting;

public interface ReportManager {
    task.PendingTask sendReports(String sessionId, executor.WorkerQueue worker);
}
