package app.core;

/**
 * An interface to allow access to the underlying {@link android.view.Window.Callback} object.
 */
public interface WindowCallbackProvider
{
    android.view.Window.Callback getWindowCallback();

    /**
     * Replaces the callback that getWindowCallback returns.
     */
    void setWindowCallback(android.view.Window.Callback callback);
}
