// Stands in for kotlin.LazyKt (obfuscated name): lazy(initializer), handed on to kotlin-stdlib.
package ea;

import Dd.q_2;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2
{
    public static q_2 Q(Function0<?> initializer)
    {
        final kotlin.Lazy<?> lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}
