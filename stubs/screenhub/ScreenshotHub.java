// Stands in for the capture SDK's screenshot hub: its state, the last screenshot and the listeners.
package screenhub;

import java.util.HashSet;

public final class ScreenshotHub
{
    public static final State state = new State();
    public static final Last last = new Last();
    public static final HashSet<ScreenshotListener> listeners = new HashSet<>();

    private ScreenshotHub()
    {
    }

    /** capturing: a screenshot is being taken. */
    public static final class State
    {
        public boolean capturing;
    }

    public static final class Last
    {
        public Screenshot screenshot;

        public void set(Screenshot shot)
        {
            screenshot = shot;
        }
    }
}
