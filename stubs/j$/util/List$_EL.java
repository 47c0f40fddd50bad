// Stands in for desugar_jdk_libs' j$.util.List$-EL: hands on to java.util.
package j$.util;

import java.util.List;
import java.util.Spliterator;

public final class List$_EL
{
    public static Spliterator spliterator(List list)
    {
        return list.spliterator();
    }
}
