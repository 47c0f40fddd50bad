package bucket;

/**
 * Sums colours of one grid cell: alpha plus the given number of colour channels (3: red, green,
 * blue), and gives their average. Colour channels are weighted by alpha, so a transparent pixel
 * adds no black.
 */
public final class RgbBucket {
    public final long[] sums;
    public int count;

    public RgbBucket(int channels) {
        sums = new long[channels + 1];
    }

    public void add(int argb) {
        int alpha = argb >>> 24;
        sums[0] += alpha;
        for (int i = 1; i < sums.length; i++) {
            sums[i] += ((argb >>> (24 - 8 * i)) & 0xFF) * alpha;
        }
        count++;
    }

    /** Average colour as ARGB: the mean alpha, each colour channel's alpha-weighted mean; 0 when nothing was added. */
    public int average() {
        if (count == 0) {
            return 0;
        }
        int argb = (int) ((sums[0] + count / 2) / count) << 24;
        for (int i = 1; i < sums.length && sums[0] > 0; i++) {
            argb |= (int) ((sums[i] + sums[0] / 2) / sums[0]) << (24 - 8 * i);
        }
        return argb;
    }
}
