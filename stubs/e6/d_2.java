// Stands in for kotlinx.coroutines' launch$default (obfuscated name); hands on to the real launch.
package e6;

import ae.y0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class d_2
{
    private d_2()
    {
    }

    /** launch; mask bit 1 takes the default context, bit 2 the default start. */
    @SuppressWarnings("unchecked")
    public static y0_2 v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask)
    {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return new y0_2(BuildersKt.launch(scope, ctx, st, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block));
    }
}
