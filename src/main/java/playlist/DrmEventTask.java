package playlist;

import android.util.Pair;

import app.bridge.CompositeCallback;

/**
 * Hands a DRM event, already mapped into the playlist, to the playlist's DRM listener. Mode 0 is a
 * completion, 1 a success, 2 an action and 3 a start.
 */
public final class DrmEventTask implements Runnable {
    public final CompositeCallback owner;
    public final Pair pair;
    public final int mode;

    public DrmEventTask(CompositeCallback owner, Pair pair, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.mode = mode;
    }

    @Override
    public final void run() {
        drm.DrmListener listener = (drm.DrmListener) ((SourceList) owner.secondary).eventListener;
        int windowIndex = (Integer) pair.first;
        source.PeriodId periodId = (source.PeriodId) pair.second;
        switch (mode) {
            case 0:
                listener.dispatchComplete(windowIndex, periodId);
                break;
            case 1:
                listener.dispatchSuccess(windowIndex, periodId);
                break;
            case 2:
                listener.dispatchAction(windowIndex, periodId);
                break;
            default:
                listener.dispatchStart(windowIndex, periodId);
                break;
        }
    }
}
