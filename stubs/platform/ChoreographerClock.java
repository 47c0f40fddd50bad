// Stands in for Compose's AndroidUiFrameClock (AAR-only): holds its Choreographer.
package platform;

import android.view.Choreographer;

public class ChoreographerClock
{
    public final Choreographer choreographer;

    public ChoreographerClock(Choreographer choreographer)
    {
        this.choreographer = choreographer;
    }
}
