// Stands in for ExoPlayer's FilterableManifest.
package manifest;

import java.util.List;

public interface KeyedManifest {
    KeyedManifest copyWithKeys(List streamKeys);
}
