// Stands in for Crashlytics' log write task: writes the message at its offset to the core's log.
package crash;

public final class LogTask implements Runnable {
    private final CrashCore core;
    private final long offset;
    private final String message;

    public LogTask(CrashCore core, long offset, String message, int kind) {
        this.core = core;
        this.offset = offset;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (core.log) {
            core.log.add(offset + ":" + message);
        }
    }
}
