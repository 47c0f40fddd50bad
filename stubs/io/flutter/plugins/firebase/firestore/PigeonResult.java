// Stands in for a Flutter pigeon result: holds the success value or the error it is given.
package io.flutter.plugins.firebase.firestore;

public final class PigeonResult {
    public boolean succeeded;
    public Object value;
    public Throwable error;

    public void success(Object result) {
        succeeded = true;
        value = result;
    }

    public void error(Throwable failure) {
        error = failure;
    }
}
