// Stands in for ExoPlayer's MediaSourceList.MediaSourceHolder.
package playlist;

import java.util.ArrayList;
import java.util.List;

public final class SourceHolder {
    public final Object uid;
    public final List activePeriods = new ArrayList();
    public int firstWindowIndex;

    public SourceHolder(Object uid) {
        this.uid = uid;
    }
}
