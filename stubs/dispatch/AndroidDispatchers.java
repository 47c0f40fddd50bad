// Stands in for kotlinx.coroutines.Dispatchers.Main, which kotlinx-coroutines-android serves (not on the JVM class path): the main looper.
package dispatch;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class AndroidDispatchers {
    public static final CoroutineDispatcher Main = ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
}
