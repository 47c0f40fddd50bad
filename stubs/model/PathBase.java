// Stands in for Firestore's BasePath: a list of segments, ordered segment by segment.
package model;

import java.util.ArrayList;
import java.util.List;

public abstract class PathBase implements Comparable<PathBase> {
    public final List<String> segments;

    protected PathBase(List<String> segments) {
        this.segments = segments;
    }

    protected abstract PathBase create(List<String> segments);

    public String segmentAt(int index) {
        return segments.get(index);
    }

    public boolean isPrefixOf(PathBase other) {
        return segments.size() <= other.segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    public PathBase append(String segment) {
        List<String> longer = new ArrayList<>(segments);
        longer.add(segment);
        return create(longer);
    }

    @Override
    public int compareTo(PathBase other) {
        int n = Math.min(segments.size(), other.segments.size());
        for (int i = 0; i < n; i++) {
            int c = segments.get(i).compareTo(other.segments.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(segments.size(), other.segments.size());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathBase && segments.equals(((PathBase) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
