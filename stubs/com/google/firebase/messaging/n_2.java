// Stands in for a Firebase Messaging task body (obfuscated name): runs the work it is given.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class n_2 {
    private final Callable<?> work;

    public n_2(Callable<?> work) {
        this.work = work;
    }

    public Object a() throws Exception {
        return work.call();
    }
}
