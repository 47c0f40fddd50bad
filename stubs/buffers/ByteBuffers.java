// Stands in for an SDK codec's empty buffer.
package buffers;

public final class ByteBuffers
{
    public static final byte[] EMPTY = new byte[0];

    private ByteBuffers()
    {
    }
}
