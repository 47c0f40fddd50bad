// Stands in for desugar_jdk_libs' j$.util.stream.Stream$Wrapper: the JVM's Stream needs no conversion.
package j$.util.stream;

import java.util.stream.Stream;

public final class Stream$Wrapper
{
    public static Stream convert(Stream stream)
    {
        return stream;
    }
}
