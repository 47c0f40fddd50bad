// Stands in for ExoPlayer's MediaSourceEventListener.
package source;

import java.io.IOException;

public interface SourceListener {
    void dispatchOpen(int windowIndex, PeriodId periodId, LoadInfo loadInfo, media.MediaData mediaData);

    void dispatchClose(int windowIndex, PeriodId periodId, LoadInfo loadInfo, media.MediaData mediaData);

    void dispatchRetry(int windowIndex, PeriodId periodId, LoadInfo loadInfo, media.MediaData mediaData);

    void dispatchException(int windowIndex, PeriodId periodId, LoadInfo loadInfo, media.MediaData mediaData, IOException error, boolean canceled);

    void dispatchProgress(int windowIndex, PeriodId periodId, media.MediaData mediaData);

    void notifyResult(int windowIndex, PeriodId periodId, media.MediaData mediaData);
}
