// Stands in for the capture SDK's screenshot task: its recorder, and whether listeners are told.
package screenhub;

public class ScreenshotTask
{
    public final Recorder recorder;
    public boolean notifyListeners;

    public ScreenshotTask(Recorder recorder, boolean notify)
    {
        this.recorder = recorder;
        notifyListeners = notify;
    }

    /** The recorder: target its drawing target, b/c/d the frame in progress. */
    public static final class Recorder
    {
        public Object target;
        public Object b;
        public Object c;
        public Object d;
    }
}
