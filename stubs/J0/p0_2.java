// Stands in for androidx.compose.ui.platform.AndroidUriHandler (obfuscated name): opens a uri with an ACTION_VIEW intent.
package J0;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class p0_2 implements l1_2
{
    public final Context context;

    public p0_2(Context context)
    {
        this.context = context;
    }

    /** openUri; a uri no activity can open gives IllegalArgumentException. */
    public void a(String uri)
    {
        try
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        catch (ActivityNotFoundException e)
        {
            throw new IllegalArgumentException("Can't open " + uri + ".", e);
        }
    }
}
