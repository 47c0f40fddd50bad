// Stands in for desugar_jdk_libs' j$.util.Collection$-EL: hands on to java.util.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL
{
    public static Stream stream(Collection collection)
    {
        return collection.stream();
    }

    public static Stream parallelStream(Collection collection)
    {
        return collection.parallelStream();
    }
}
