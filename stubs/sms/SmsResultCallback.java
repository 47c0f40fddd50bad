// Stands in for Play services' SMS result callback binder: holds the completion it reports to.
package sms;

public final class SmsResultCallback extends android.os.Binder {
    public final B8.j_2 completion;

    public SmsResultCallback(B8.j_2 completion, int kind) {
        this.completion = completion;
    }
}
