// Stands in for ExoPlayer's SectionPayloadReader.
package ts;

import com.google.android.exoplayer2.util.ParsableByteArray;

public interface SectionConsumer {
    void noOp(bits.TimeAdjuster timeAdjuster, extract.ExtractorSink output, TrackIds trackIds);

    void consume(ParsableByteArray sectionData);
}
