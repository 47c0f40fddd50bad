// Stands in for the Firestore client: holds the database it is bound to.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseFirestore {
    public final model.DatabaseRef databaseId;

    public FirebaseFirestore(model.DatabaseRef databaseId) {
        this.databaseId = databaseId;
    }

    /** Set once terminate() has run. */
    public boolean terminated;

    /** The client shuts down; the returned task is complete. */
    public TaskCompletionSource terminate() {
        terminated = true;
        TaskCompletionSource task = new TaskCompletionSource();
        task.setResult(null);
        return task;
    }
}
