package runnables;

import android.util.Pair;

import app.bridge.CompositeCallback;

/**
 * Hands a DRM state event, already mapped into the playlist, to the playlist's DRM listener. Every
 * mode makes the same call.
 */
public final class StateEventTask implements Runnable {
    public final CompositeCallback owner;
    public final Pair pair;
    public final int state;
    public final int mode;

    public StateEventTask(CompositeCallback owner, Pair pair, int state, int mode) {
        this.owner = owner;
        this.pair = pair;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final void run() {
        drm.DrmListener listener = (drm.DrmListener) ((playlist.SourceList) owner.secondary).eventListener;
        listener.dispatchEvent((Integer) pair.first, (source.PeriodId) pair.second, state);
    }
}
