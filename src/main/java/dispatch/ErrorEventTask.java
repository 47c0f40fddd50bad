package dispatch;

import android.util.Pair;

import app.bridge.CompositeCallback;

/**
 * Hands a DRM session error, already mapped into the playlist, to the playlist's DRM listener.
 * Every mode makes the same call.
 */
public final class ErrorEventTask implements Runnable {
    public final CompositeCallback owner;
    public final Pair pair;
    public final Exception error;
    public final int mode;

    public ErrorEventTask(CompositeCallback owner, Pair pair, Exception error, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public final void run() {
        drm.DrmListener listener = (drm.DrmListener) ((playlist.SourceList) owner.secondary).eventListener;
        listener.notifyError((Integer) pair.first, (source.PeriodId) pair.second, error);
    }
}
