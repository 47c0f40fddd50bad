// Stands in for ExoPlayer's content that takes stream keys.
package offline;

import java.util.List;

public interface KeyedContent {
    KeyedContent addKeys(List streamKeys);
}
