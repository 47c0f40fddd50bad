// Stands in for a Compose effect disposal (AAR-only); kind 10 clears a permission state's launcher.
package cleanup;

import permissions.PermissionState;
import runtime.EffectResult;

public final class DisposeAction implements EffectResult
{
    public final int kind;
    public final Object owner;

    public DisposeAction(int kind, Object owner)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose()
    {
        if (kind == 10)
        {
            ((PermissionState) owner).launcher = null;
        }
    }
}
