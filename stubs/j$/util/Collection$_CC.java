// Stands in for desugar_jdk_libs' j$.util.Collection$-CC: hands on to java.util.
package j$.util;

import java.util.Collection;
import java.util.function.IntFunction;

public final class Collection$_CC
{
    public static Object[] $default$toArray(Collection collection, IntFunction generator)
    {
        return collection.toArray((Object[]) generator.apply(0));
    }
}
