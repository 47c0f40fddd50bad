// Stands in for ExoPlayer's ParsableByteArray: a byte array read from a position up to a limit.
package com.google.android.exoplayer2.util;

import java.util.Arrays;

public final class ParsableByteArray
{
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int bytesLeft()
    {
        return limit - position;
    }

    public void ensureCapacity(int capacity)
    {
        if (capacity > data.length) data = Arrays.copyOf(data, capacity);
    }

    /** Resets to a zeroed limit, reusing the array when it is large enough. */
    public void reset(int limit)
    {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    /** Resets to the given data and limit. */
    public void reset(int limit, byte[] data)
    {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setLimit(int limit)
    {
        if (limit < 0 || limit > data.length) throw new IllegalArgumentException();
        this.limit = limit;
    }

    public void setPosition(int position)
    {
        if (position < 0 || position > limit) throw new IllegalArgumentException();
        this.position = position;
    }

    public void skipBytes(int count)
    {
        setPosition(position + count);
    }

    public int readUnsignedByte()
    {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort()
    {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24()
    {
        return readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length)
    {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
