// Stands in for ExoPlayer's SectionReader: hands whole sections to its section consumer.
package ts;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class SectionReader {
    public final SectionConsumer consumer;

    public SectionReader(SectionConsumer consumer) {
        this.consumer = consumer;
    }

    public void consume(ParsableByteArray section) {
        consumer.consume(section);
    }
}
