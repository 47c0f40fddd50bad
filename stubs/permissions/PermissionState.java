// Stands in for a Compose permission-state holder (AAR-only): reads the grant from the context.
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionState
{
    public final Context context;
    public final String permission;
    public final Status statusState = new Status();
    /** The activity-result launcher of the request, while one is set up. */
    public Object launcher;

    public PermissionState(Context context, String permission)
    {
        this.context = context;
        this.permission = permission;
    }

    /** True when the permission is granted. */
    public Object readStatus()
    {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static final class Status
    {
        public Object value;
    }
}
