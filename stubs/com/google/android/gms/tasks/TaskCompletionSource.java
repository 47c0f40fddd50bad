// Stands in for Play services' TaskCompletionSource: holds the result or failure it is given.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
        notifyAll();
    }

    public synchronized void setException(Exception failure) {
        exception = failure;
        complete = true;
        notifyAll();
    }
}
