// Stands in for the capture SDK's screenshot task: a is its recorder, o whether listeners are told.
package screenhub;

public class ScreenshotTask
{
    public final Recorder a;
    public boolean o;

    public ScreenshotTask(Recorder recorder, boolean notify)
    {
        a = recorder;
        o = notify;
    }

    /** The recorder: a its drawing target, b/c/d the frame in progress. */
    public static final class Recorder
    {
        public Object a;
        public Object b;
        public Object c;
        public Object d;
    }
}
