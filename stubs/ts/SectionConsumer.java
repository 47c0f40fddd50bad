// Stands in for ExoPlayer's SectionPayloadReader.
package ts;

public interface SectionConsumer {
    void noOp(bits.TimeAdjuster timeAdjuster, extract.ExtractorSink output, TrackIds trackIds);

    void consume(P7.t_2 sectionData);
}
