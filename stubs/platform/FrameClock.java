// Stands in for Compose's AndroidUiDispatcher (AAR-only): its lock and pending frame callbacks.
package platform;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public class FrameClock
{
    public final Object lock = new Object();
    public final List<Choreographer.FrameCallback> callbacks = new ArrayList<>();
}
