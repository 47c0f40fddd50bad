// Stands in for ExoPlayer's ParsingLoadable.Parser of other content.
package common;

import java.io.IOException;

public interface StreamParser {
    Object resolveUri(android.net.Uri uri, stream.SourceStream input) throws IOException;
}
