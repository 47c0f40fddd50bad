// Stands in for Compose's LookaheadDelegate measure result holder: result.rulers is its rulers block, if any.
package node;

import kotlin.jvm.functions.Function1;

public class RulerOwner
{
    public final Result result = new Result();

    public static final class Result
    {
        public Function1<RulerScope, ?> rulers;
    }
}
