// Stands in for desugar_jdk_libs' j$.util.Spliterator$Wrapper: the JVM's Spliterator needs no conversion.
package j$.util;

import java.util.Spliterator;

public final class Spliterator$Wrapper
{
    public static Spliterator convert(Spliterator spliterator)
    {
        return spliterator;
    }
}
