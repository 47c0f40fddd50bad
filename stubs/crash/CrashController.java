// Stands in for Crashlytics' CrashlyticsController.
package crash;

public class CrashController {
    public final reporting.ReportManager reportManager;
    public final Workers backgroundWorkers;

    public CrashController(reporting.ReportManager reportManager, executor.WorkerQueue worker) {
        this.reportManager = reportManager;
        this.backgroundWorkers = new Workers(worker);
    }

    /** Logs the pending crash to analytics; the stand-in has nothing to wait for. */
    public static task.PendingTask submitPending(CrashController controller) {
        return values.TaskUtil.completed(null);
    }

    public static final class Workers {
        public final executor.WorkerQueue worker;

        public Workers(executor.WorkerQueue worker) {
            this.worker = worker;
        }
    }

    /** Cached-report sending, the current settings and the session tracker: each holds what it is handed. */
    public final Reports reports = new Reports();
    public final SettingsHolder settingsHolder = new SettingsHolder();
    public final SessionTracker sessionTracker = new SessionTracker();
    /** How often open sessions were flushed. */
    public int flushes;

    /** Flushes (finalizes) the open sessions. */
    public static void flush(CrashController controller) {
        controller.flushes++;
    }

    public static final class Reports {
        public final java.util.List<Object[]> sent = new java.util.ArrayList<>();

        public void sendCachedReports(String sessionId, Object settings) {
            sent.add(new Object[] {sessionId, settings});
        }
    }

    public static final class SettingsHolder {
        public Object settings;
    }

    public static final class SessionTracker {
        public boolean ready;

        public void notifyReady(Object unused) {
            ready = true;
        }
    }
}
