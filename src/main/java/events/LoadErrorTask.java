/*
 * Runnable that forwards a media load failure to the source listener, reached through the owner's
 * playlist. The pair's first element is cast to Integer and its second to the period id. The load
 * info, media data, error and cancel flag go to the listener unchanged.
 */
package events;

import android.util.Pair;

import app.bridge.CompositeCallback;

import java.io.IOException;

/**
 * Hands a load error, already mapped into the playlist, to the playlist's source listener. Every
 * mode makes the same call.
 */
public final class LoadErrorTask implements Runnable {
    public final CompositeCallback owner;
    public final Pair pair;
    public final source.LoadInfo loadInfo;
    public final media.MediaData mediaData;
    public final IOException error;
    public final boolean canceled;
    public final int mode;

    public LoadErrorTask(CompositeCallback owner, Pair pair, source.LoadInfo loadInfo, media.MediaData mediaData, IOException error, boolean canceled, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.canceled = canceled;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Either cast throws ClassCastException when owner.secondary is not a SourceList or its
        // event listener is not a SourceListener.
        source.SourceListener listener = (source.SourceListener) ((playlist.SourceList) owner.secondary).eventListener;
        listener.dispatchException((Integer) pair.first, (source.PeriodId) pair.second, loadInfo, mediaData, error, canceled);
    }
}
