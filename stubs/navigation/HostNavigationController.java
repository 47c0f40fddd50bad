// Stands in for androidx.navigation's NavHostController (AAR-only): its lifecycle owner and observer.
package navigation;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class HostNavigationController
{
    public LifecycleOwner lifecycleOwner;
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver()
    {
    };
}
