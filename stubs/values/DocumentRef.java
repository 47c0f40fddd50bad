// Stands in for Firestore's DocumentReference.
package values;

public final class DocumentRef {
    public final model.DocKey key;
    public final com.google.firebase.firestore.FirebaseFirestore firestore;

    public DocumentRef(model.DocKey key, com.google.firebase.firestore.FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
