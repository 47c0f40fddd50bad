// Stands in for the host's per-context service holder.
package app.context;

import android.content.Context;

public class ContextServices
{
    public final Context context;

    public ContextServices(Context context)
    {
        this.context = context;
    }

    public static ContextServices from(Context context)
    {
        return new ContextServices(context);
    }
}
