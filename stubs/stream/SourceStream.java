// Stands in for the input stream a loader parses.
package stream;

public interface SourceStream {
}
