// Stands in for Play services' SuccessContinuation of Crashlytics' app settings.
package tasks;

public interface AppSettingsHandler {
    task.PendingTask handleAppSettings(Object settings);
}
