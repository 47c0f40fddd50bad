// Stands in for ExoPlayer's SectionReader: hands whole sections to its section consumer.
package ts;

public final class SectionReader {
    public final SectionConsumer consumer;

    public SectionReader(SectionConsumer consumer) {
        this.consumer = consumer;
    }

    public void consume(P7.t_2 section) {
        consumer.consume(section);
    }
}
