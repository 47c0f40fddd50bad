// Stands in for androidx.compose.ui.platform.AndroidUriHandler: opens a uri with an ACTION_VIEW intent.
package composeplatform;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.UriHandler;

public final class AndroidUriHandler implements UriHandler
{
    public final Context context;

    public AndroidUriHandler(Context context)
    {
        this.context = context;
    }

    /** A uri no activity can open gives IllegalArgumentException. */
    @Override
    public void openUri(String uri)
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
