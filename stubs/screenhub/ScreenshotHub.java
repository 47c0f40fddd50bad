// Stands in for the capture SDK's screenshot hub: c its state, f the last screenshot, g the listeners.
package screenhub;

import java.util.HashSet;

public final class ScreenshotHub
{
    public static final State c = new State();
    public static final Last f = new Last();
    public static final HashSet<ScreenshotListener> g = new HashSet<>();

    private ScreenshotHub()
    {
    }

    /** j: a screenshot is being taken. */
    public static final class State
    {
        public boolean j;
    }

    public static final class Last
    {
        public screenhub.Screenshot screenshot;

        public void b(screenhub.Screenshot shot)
        {
            screenshot = shot;
        }
    }
}
