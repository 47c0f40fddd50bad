// Stands in for ExoPlayer's DrmSessionEventListener.
package drm;

import source.PeriodId;

public interface DrmListener {
    void dispatchEvent(int windowIndex, PeriodId periodId, int state);

    void notifyError(int windowIndex, PeriodId periodId, Exception error);

    void dispatchAction(int windowIndex, PeriodId periodId);

    void dispatchComplete(int windowIndex, PeriodId periodId);

    void dispatchStart(int windowIndex, PeriodId periodId);

    void dispatchSuccess(int windowIndex, PeriodId periodId);
}
