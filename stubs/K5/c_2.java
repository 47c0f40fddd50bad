// Stands in for the capture SDK's screenshot hub (obfuscated name): c its state, f the last screenshot, g the listeners.
package K5;

import java.util.HashSet;

public final class c_2
{
    public static final State c = new State();
    public static final Last f = new Last();
    public static final HashSet<a_2> g = new HashSet<>();

    private c_2()
    {
    }

    /** j: a screenshot is being taken. */
    public static final class State
    {
        public boolean j;
    }

    public static final class Last
    {
        public S5.a_2 screenshot;

        public void b(S5.a_2 shot)
        {
            screenshot = shot;
        }
    }
}
