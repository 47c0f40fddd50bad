// Stands in for Firebase's Timestamp: seconds and nanos.
package time;

public final class TimePoint implements Comparable<TimePoint> {
    public final long seconds;
    public final int nanoseconds;

    /**
     * No range check; Firebase's Timestamp rejects out-of-range seconds or nanoseconds.
     */
    public TimePoint(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    @Override
    public int compareTo(TimePoint other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanoseconds, other.nanoseconds);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimePoint && compareTo((TimePoint) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanoseconds;
    }
}
