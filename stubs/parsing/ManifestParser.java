// Stands in for ExoPlayer's ParsingLoadable.Parser of manifests.
package parsing;

import java.io.IOException;

public interface ManifestParser {
    Object resolveUri(android.net.Uri uri, stream.SourceStream input) throws IOException;
}
