// Stands in for Compose's configuration ComponentCallbacks (AAR-only).
package platform;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class ConfigurationCallbacks implements ComponentCallbacks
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
