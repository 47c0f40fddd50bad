// Stands in for ExoPlayer's MediaPeriodId.
package source;

/**
 * No equals here, unlike ExoPlayer's MediaPeriodId.
 */
public final class PeriodId {
    public final Object periodUid;
    public final long windowSequence;

    public PeriodId(Object periodUid, long windowSequence) {
        this.periodUid = periodUid;
        this.windowSequence = windowSequence;
    }

    public PeriodId withPeriodUid(Object newPeriodUid) {
        return new PeriodId(newPeriodUid, windowSequence);
    }
}
