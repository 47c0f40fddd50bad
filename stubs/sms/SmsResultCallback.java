// Stands in for Play services' SMS result callback binder: holds the completion it reports to.
package sms;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsResultCallback extends android.os.Binder {
    public final TaskCompletionSource completion;

    public SmsResultCallback(TaskCompletionSource completion, int kind) {
        this.completion = completion;
    }
}
