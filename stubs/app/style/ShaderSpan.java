// Stands in for Compose's ShaderBrushSpan (internal): the packed size state and the shader factory.
package app.style;

public class ShaderSpan
{
    public final SizeState sizeState = new SizeState();
    public ShaderFactory shaderFactory;

    public static final class SizeState
    {
        public PackedValue value = new PackedValue();
    }

    public static final class PackedValue
    {
        public long packedValue;
    }

    public interface ShaderFactory
    {
        Object create(long packedSize);
    }
}
