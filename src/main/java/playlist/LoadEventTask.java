/*
 * Runs one load callback on the playlist's source listener. It reads the listener from the owner's
 * SourceList, takes the window index and period id from the pair, and picks the listener method by
 * mode, passing the load info and media data through unchanged.
 */
package playlist;

import android.util.Pair;

import app.bridge.CompositeCallback;

/**
 * Hands a load event, already mapped into the playlist, to the playlist's source listener. Mode 0
 * is a close, 1 an open and 2 a retry.
 */
public final class LoadEventTask implements Runnable {
    public final CompositeCallback owner;
    public final Pair pair;
    public final source.LoadInfo loadInfo;
    public final media.MediaData mediaData;
    public final int mode;

    public LoadEventTask(CompositeCallback owner, Pair pair, source.LoadInfo loadInfo, media.MediaData mediaData, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The owner's secondary must be a SourceList whose eventListener is a SourceListener;
        // anything else throws ClassCastException here.
        source.SourceListener listener = (source.SourceListener) ((SourceList) owner.secondary).eventListener;
        // pair.first must be a non-null Integer, since unboxing null throws NullPointerException.
        int windowIndex = (Integer) pair.first;
        source.PeriodId periodId = (source.PeriodId) pair.second;
        switch (mode) {
            case 0:
                listener.dispatchClose(windowIndex, periodId, loadInfo, mediaData);
                break;
            case 1:
                listener.dispatchOpen(windowIndex, periodId, loadInfo, mediaData);
                break;
            // Every mode other than 0 or 1 lands here, so an unknown mode such as 7 still
            // dispatches a retry.
            default:
                listener.dispatchRetry(windowIndex, periodId, loadInfo, mediaData);
                break;
        }
    }
}
