// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name); hands on to Kotlin's own.
package Jd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements Hd.f_2 {
    @SuppressWarnings("unchecked")
    public i_2(int arity, Hd.f_2 completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract Hd.f_2 create(Object value, Hd.f_2 completion);

    /** The start that kotlinx.coroutines takes: the completion it passes is seen as an Hd.f_2. */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Hd.f_2 next = completion instanceof Hd.f_2 ? (Hd.f_2) completion : new Hd.f_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) completion).resumeWith(result);
            }
        };
        return (Continuation<Unit>) (Continuation<?>) create(value, next);
    }
}
