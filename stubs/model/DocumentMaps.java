// Stands in for Firestore's DocumentCollections.
package model;

public final class DocumentMaps {
    public static final collection.PersistentSortedMap EMPTY = new collection.PersistentSortedMap();
}
