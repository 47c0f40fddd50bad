// Stands in for kotlinx.coroutines.Dispatchers (obfuscated name): a is Main (the main looper).
package ae;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class K_2 {
    public static final CoroutineDispatcher a = ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
}
