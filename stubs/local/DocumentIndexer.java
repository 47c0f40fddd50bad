// Stands in for Firestore's IndexManager.
package local;

public interface DocumentIndexer {
    void updateEntries(collection.PersistentSortedMap documents);

    void addCollectionParent(model.DocPath collectionPath);
}
