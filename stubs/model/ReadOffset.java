// Stands in for Firestore's IndexOffset: ordered by read time, then document key.
package model;

/**
 * Has no largest batch id, which Firestore's IndexOffset also holds and orders by.
 */
public final class ReadOffset implements Comparable<ReadOffset> {
    public final Version readTime;
    public final DocKey key;

    public ReadOffset(Version readTime, DocKey key) {
        this.readTime = readTime;
        this.key = key;
    }

    public static ReadOffset of(StoredDocument document) {
        MutableDoc doc = (MutableDoc) document;
        return new ReadOffset(doc.readTime, doc.key);
    }

    @Override
    public int compareTo(ReadOffset other) {
        int c = readTime.compareTo(other.readTime);
        return c != 0 ? c : key.compareTo(other.key);
    }
}
