// Stands in for Firestore's DocumentKey: a document path, ordered by path.
package model;

public final class DocKey implements Comparable<DocKey> {
    public final DocPath path;

    public DocKey(DocPath path) {
        this.path = path;
    }

    /** From projects/{p}/databases/{d}/documents/{path}. */
    public static DocKey fromName(String name) {
        // Drops the first five segments without checking them; Firestore's DocumentKey.fromName
        // asserts their form first.
        DocPath full = DocPath.fromString(name);
        return new DocKey(new DocPath(full.segments.subList(5, full.segments.size())));
    }

    public DocPath collectionPath() {
        return new DocPath(path.segments.subList(0, path.segments.size() - 1));
    }

    @Override
    public int compareTo(DocKey other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocKey && path.equals(((DocKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
