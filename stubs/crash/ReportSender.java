// Stands in for Crashlytics' crash-time report sending: its controller and whether unsent reports go too.
package crash;

public final class ReportSender {
    public final CrashController controller;
    public final boolean sendUnsent;

    public ReportSender(CrashController controller, boolean sendUnsent) {
        this.controller = controller;
        this.sendUnsent = sendUnsent;
    }
}
