/*
 * Holds eight capture measurements, six floats and two int counts, as an immutable value.
 * Equality, hashCode and toString all cover the eight values in constructor order, which differs
 * from the order in which the fields are declared.
 */
package screenshot;

import util.HashUtil;

public final class ScreenshotStats {
    public final float totalTime;
    public final float copyTime;
    public final float windowCopyTime;
    public final float surfaceCopyTime;
    public final float finalDrawTime;
    public final int windowCount;

    public ScreenshotStats(float totalTime, float copyTime, float windowCopyTime, float surfaceCopyTime, float finalDrawTime, int windowCount, int surfaceCount, float sensitivityTime) {
        this.totalTime = totalTime;
        this.copyTime = copyTime;
        this.windowCopyTime = windowCopyTime;
        this.surfaceCopyTime = surfaceCopyTime;
        this.finalDrawTime = finalDrawTime;
        this.windowCount = windowCount;
        this.surfaceCount = surfaceCount;
        this.sensitivityTime = sensitivityTime;
    }

    public final int surfaceCount;
    public final float sensitivityTime;

    @Override
public final boolean equals(Object other) {
        // Floats go through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
        // keeps equality consistent with floatToIntBits in hashCode.
        if (this == other) return true;
        if (!(other instanceof ScreenshotStats)) return false;
        ScreenshotStats o = (ScreenshotStats) other;
            if (Float.compare(this.totalTime, o.totalTime) != 0) return false;
            if (Float.compare(this.copyTime, o.copyTime) != 0) return false;
            if (Float.compare(this.windowCopyTime, o.windowCopyTime) != 0) return false;
            if (Float.compare(this.surfaceCopyTime, o.surfaceCopyTime) != 0) return false;
            if (Float.compare(this.finalDrawTime, o.finalDrawTime) != 0) return false;
            if (this.windowCount != o.windowCount) return false;
            if (this.surfaceCount != o.surfaceCount) return false;
            if (Float.compare(this.sensitivityTime, o.sensitivityTime) != 0) return false;
        return true;
    }

@Override
public final int hashCode() {
        // The chain multiplies by 31 after every field except sensitivityTime, which is added
        // last; reordering any step changes the resulting values.
        int result = Float.floatToIntBits(this.totalTime) * 31;
        result = HashUtil.mixFloat(this.copyTime, result, 31);
        result = HashUtil.mixFloat(this.windowCopyTime, result, 31);
        result = HashUtil.mixFloat(this.surfaceCopyTime, result, 31);
        result = HashUtil.mixFloat(this.finalDrawTime, result, 31);
        // For example, a running value r with windowCount 2 becomes (r+2)*31.
        result = (this.windowCount + result) * 31;
        result = (this.surfaceCount + result) * 31;
        // Two stats that differ only in sensitivityTime, 0.0f against -0.0f, get different hashes
        // because their bit patterns differ.
        return Float.floatToIntBits(this.sensitivityTime) + result;
    }

@Override
public final String toString() {
        // sensitivityTime and the closing ')' are passed to HashUtil.appendAndBuild rather than
        // appended here.
        return HashUtil.appendAndBuild(new StringBuilder("ScreenshotStats(totalTime=").append(this.totalTime).append(", copyTime=").append(this.copyTime)
                .append(", windowCopyTime=").append(this.windowCopyTime).append(", surfaceCopyTime=").append(this.surfaceCopyTime).append(", finalDrawTime=")
                .append(this.finalDrawTime).append(", windowCount=").append(this.windowCount).append(", surfaceCount=").append(this.surfaceCount)
                .append(", sensitivityTime="), this.sensitivityTime, ')');
    }
}
