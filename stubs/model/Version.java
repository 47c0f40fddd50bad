// Stands in for Firestore's SnapshotVersion: a point in time.
package model;

/**
 * Has no toString override, unlike Firestore's SnapshotVersion.
 */
public final class Version implements Comparable<Version> {
    public static final Version NONE = new Version(new time.TimePoint(0, 0));

    public final time.TimePoint timestamp;

    public Version(time.TimePoint timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Version other) {
        return timestamp.compareTo(other.timestamp);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Version && timestamp.equals(((Version) o).timestamp);
    }

    @Override
    public int hashCode() {
        return timestamp.hashCode();
    }
}
