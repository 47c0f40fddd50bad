package bucket;

/**
 * Sums colours of one grid cell: alpha plus the given number of colour channels (3: red, green,
 * blue), and gives their average.
 */
public final class RgbBucket {
    public final long[] sums;
    public int count;

    public RgbBucket(int channels) {
        sums = new long[channels + 1];
    }

    public void add(int argb) {
        for (int i = 0; i < sums.length; i++) {
            sums[i] += (argb >>> (24 - 8 * i)) & 0xFF;
        }
        count++;
    }

    /** Average colour as ARGB; 0 when nothing was added. */
    public int average() {
        if (count == 0) {
            return 0;
        }
        int argb = 0;
        for (int i = 0; i < sums.length; i++) {
            argb |= (int) ((sums[i] + count / 2) / count) << (24 - 8 * i);
        }
        return argb;
    }
}
