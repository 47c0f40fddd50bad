// Stands in for Firebase Messaging's proxy-notification setup: marks it done and sets or clears the notification delegate.
package delegation;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DelegationRunnable implements Runnable {
    private static final String DELEGATE = "com.google.android.gms";

    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource callback;

    public DelegationRunnable(Context context, boolean enabled, TaskCompletionSource callback) {
        this.context = context;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            helpers.Digits.getPrefs(context).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(DELEGATE);
            } else if (DELEGATE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            callback.setResult(null);
        }
    }
}
