// Stands in for the Firestore client: holds the database it is bound to.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    /** The database id. */
    public final model.DatabaseRef c;

    public FirebaseFirestore(model.DatabaseRef databaseId) {
        this.c = databaseId;
    }

    /** Set once terminate() has run. */
    public boolean terminated;

    /** terminate: the client shuts down; the returned task is complete. */
    public B8.j_2 i() {
        terminated = true;
        B8.j_2 task = new B8.j_2();
        task.b(null);
        return task;
    }
}
