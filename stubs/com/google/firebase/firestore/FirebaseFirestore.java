// Stands in for the Firestore client: holds the database it is bound to.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseFirestore {
    /** The database id. */
    public final model.DatabaseRef c;

    public FirebaseFirestore(model.DatabaseRef databaseId) {
        this.c = databaseId;
    }

    /** Set once terminate() has run. */
    public boolean terminated;

    /** terminate: the client shuts down; the returned task is complete. */
    public TaskCompletionSource i() {
        terminated = true;
        TaskCompletionSource task = new TaskCompletionSource();
        task.setResult(null);
        return task;
    }
}
