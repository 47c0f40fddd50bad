// Stands in for ExoPlayer's ExtractorOutput.
package extract;

public interface ExtractorSink {
}
