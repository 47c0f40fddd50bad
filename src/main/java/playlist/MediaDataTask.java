package playlist;

import android.util.Pair;

import app.bridge.CompositeCallback;

/**
 * Hands media data, already mapped into the playlist, to the playlist's source listener. Mode 0 is
 * a result and 1 a progress report.
 */
public final class MediaDataTask implements Runnable {
    public final CompositeCallback owner;
    public final Pair pair;
    public final media.MediaData mediaData;
    public final int mode;

    public MediaDataTask(CompositeCallback owner, Pair pair, media.MediaData mediaData, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.mediaData = mediaData;
        this.mode = mode;
    }

    @Override
    public final void run() {
        source.SourceListener listener = (source.SourceListener) ((SourceList) owner.secondary).eventListener;
        if (mode == 0) {
            listener.notifyResult((Integer) pair.first, (source.PeriodId) pair.second, mediaData);
        } else {
            listener.dispatchProgress((Integer) pair.first, (source.PeriodId) pair.second, mediaData);
        }
    }
}
