// Stands in for ExoPlayer's PmtReader: holds its extractor and PID.
package ts;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ProgramMapReader implements SectionConsumer {
    public final TransportStreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(TransportStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void noOp(bits.TimeAdjuster timeAdjuster, extract.ExtractorSink output, TrackIds trackIds) {
    }

    /**
     * Ignores sections, which ExoPlayer's PmtReader parses.
     */
    @Override
    public void consume(ParsableByteArray sectionData) {
    }
}
