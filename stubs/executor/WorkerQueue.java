// Stands in for Crashlytics' CrashlyticsWorker.
package executor;

public final class WorkerQueue {
}
