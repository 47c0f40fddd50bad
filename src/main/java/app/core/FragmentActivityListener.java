package app.core;

/**
 * Receives edge events from the lifecycle trackers. Every caller checks the listener field for
 * null first, so leaving it unset is allowed.
 */
public interface FragmentActivityListener
{
    /**
     * Called when the number of started activities rises to one.
     */
    void onFirstActivityStarted();

    /**
     * Called when the first fragment is added to the tracked set.
     */
    void onFirstFragmentActive();

    /**
     * Called when the last tracked fragment is removed.
     */
    void onLastFragmentInactive();

    /**
     * Called when the number of started activities drops to zero.
     */
    void onLastActivityStopped();

    void onBackgroundStateChanged();

    void onForegroundStateChanged();
}
