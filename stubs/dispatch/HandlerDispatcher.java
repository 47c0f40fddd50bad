// Stands in for kotlinx-coroutines-android's HandlerContext (not served for the JVM): its handler.
package dispatch;

import android.os.Handler;

public class HandlerDispatcher
{
    public final Handler handler;

    public HandlerDispatcher(Handler handler)
    {
        this.handler = handler;
    }
}
