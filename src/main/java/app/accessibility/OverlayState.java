package app.accessibility;

import android.graphics.Point;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.LinkedHashMap;

import host.HostContext;
import model.SplitRule;

/** Mutable state kept per host: cache, visited set, scroll offset and mode. */
@SuppressWarnings({"rawtypes"})
public final class OverlayState {
    public SplitRule splitRule;
    public boolean active;
    public long timestamp;
    public final HostContext host;
    // Insertion-ordered, so iteration follows the order in which entries were added.
    public final LinkedHashMap cache = new LinkedHashMap();
    public final HashSet visited = new HashSet();
    public final Point scrollOffset = new Point();
    // Starts at 1. The other fields start null, false, 0 or empty.
    public int mode = 1;

    public OverlayState(@NonNull HostContext renderHost) {
        host = renderHost;
    }
}
