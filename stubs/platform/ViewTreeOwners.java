// Stands in for Compose's ViewTreeOwners (AAR-only): holds the lifecycle owner.
package platform;

import androidx.lifecycle.LifecycleOwner;

public class ViewTreeOwners
{
    public final LifecycleOwner lifecycleOwner;

    public ViewTreeOwners(LifecycleOwner lifecycleOwner)
    {
        this.lifecycleOwner = lifecycleOwner;
    }
}
