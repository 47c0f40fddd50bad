// Stands in for Crashlytics' CrashlyticsCore: its start time, its common worker and the log lines written to it.
package crash;

import java.util.ArrayList;
import java.util.List;

public final class CrashCore {
    public final long startTime;
    public final Workers workers = new Workers();
    /** Log lines as "offset:message". */
    public final List<String> log = new ArrayList<>();

    public CrashCore(long startTime) {
        this.startTime = startTime;
    }

    public static final class Workers {
        public final Worker commonWorker = new Worker();
    }

    /** A sequential worker: each task runs when submitted, in order. */
    public static final class Worker {
        public synchronized void submit(Runnable task) {
            task.run();
        }
    }
}
