// Stands in for ExoPlayer's ParsableByteArray (obfuscated name): a byte array read from a position up to a limit.
package P7;

import java.util.Arrays;

public final class t_2
{
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** bytesLeft. */
    public int a()
    {
        return c - b;
    }

    /** ensureCapacity. */
    public void b(int capacity)
    {
        if (capacity > a.length) a = Arrays.copyOf(a, capacity);
    }

    /** reset to a zeroed limit, reusing the array when it is large enough. */
    public void C(int limit)
    {
        D(limit, a.length < limit ? new byte[limit] : a);
    }

    /** reset to the given data and limit. */
    public void D(int limit, byte[] data)
    {
        a = data;
        c = limit;
        b = 0;
    }

    /** setLimit. */
    public void E(int limit)
    {
        if (limit < 0 || limit > a.length) throw new IllegalArgumentException();
        c = limit;
    }

    /** setPosition. */
    public void F(int position)
    {
        if (position < 0 || position > c) throw new IllegalArgumentException();
        b = position;
    }

    /** skipBytes. */
    public void G(int count)
    {
        F(b + count);
    }

    /** readUnsignedByte. */
    public int u()
    {
        return a[b++] & 0xFF;
    }

    /** readUnsignedShort. */
    public int z()
    {
        return u() << 8 | u();
    }

    /** readUnsignedInt24. */
    public int w()
    {
        return u() << 16 | u() << 8 | u();
    }

    /** readBytes. */
    public void e(byte[] buffer, int offset, int length)
    {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
