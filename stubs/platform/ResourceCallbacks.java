// Stands in for Compose's resource-cache ComponentCallbacks (AAR-only).
package platform;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Both callbacks do nothing here, while Compose's prune or clear its cached images.
 */
public class ResourceCallbacks implements ComponentCallbacks
{
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    }

    @Override
    public void onLowMemory()
    {
    }
}
