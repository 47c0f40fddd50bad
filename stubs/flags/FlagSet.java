// Stands in for ExoPlayer's FlagSet.
package flags;

import android.util.SparseBooleanArray;

public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int keyAt(int index) {
        return flags.keyAt(index);
    }
}
