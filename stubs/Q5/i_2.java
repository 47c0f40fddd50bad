// Stands in for the capture SDK's screenshot task (obfuscated name): a is its recorder, o whether listeners are told.
package Q5;

public class i_2
{
    public final Recorder a;
    public boolean o;

    public i_2(Recorder recorder, boolean notify)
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
