// Stands in for ExoPlayer's ParsableBitArray: reads bits most significant first.
package bits;

public final class BitReader {
    public byte[] data;
    private int position;

    public BitReader(int position, byte[] data) {
        this.position = position;
        this.data = data;
    }

    /** Sets the bit position. */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBits(int count) {
        position += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            value = value << 1 | (data[position >> 3] >> (7 - (position & 7))) & 1;
        }
        return value;
    }
}
