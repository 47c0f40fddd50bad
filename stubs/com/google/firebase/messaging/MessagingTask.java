// Stands in for a Firebase Messaging task body: runs the work it is given.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class MessagingTask {
    private final Callable<?> work;

    public MessagingTask(Callable<?> work) {
        this.work = work;
    }

    public Object call() throws Exception {
        return work.call();
    }
}
