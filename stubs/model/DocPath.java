// Stands in for Firestore's ResourcePath.
package model;

import java.util.ArrayList;
import java.util.List;

public final class DocPath extends PathBase {
    public DocPath(List<String> segments) {
        super(segments);
    }

    /** Splits on '/', dropping empty segments. */
    public static DocPath fromString(String path) {
        List<String> segments = new ArrayList<>();
        // Firestore's ResourcePath.fromString throws on "//"; here the empty segment is silently
        // dropped.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DocPath(segments);
    }

    @Override
    protected PathBase create(List<String> segments) {
        return new DocPath(segments);
    }
}
