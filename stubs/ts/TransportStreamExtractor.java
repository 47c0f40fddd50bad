// Stands in for ExoPlayer's TsExtractor: its readers by PID, pending program maps and mode.
package ts;

import java.util.HashMap;

public final class TransportStreamExtractor {
    public final HashMap<Integer, SectionReader> readers = new HashMap<>();
    public final int mode;
    public int pendingProgramMaps;

    public TransportStreamExtractor(int mode) {
        this.mode = mode;
    }
}
