// Stands in for Play services' SMS result callback binder: holds the completion it reports to.
package sms;

public final class SmsResultCallback extends android.os.Binder {
    public final task.TaskCompletion completion;

    public SmsResultCallback(task.TaskCompletion completion, int kind) {
        this.completion = completion;
    }
}
