// Stands in for Compose's lazy-layout item composables in compiled form: SkippableItem and LazyLayoutPinnableItem.
package androidx.compose.foundation.lazy.layout;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class LazyLayoutItems
{
    private LazyLayoutItems()
    {
    }

    /**
     * Only records the call and its arguments on the composer; unlike the real SkippableItem,
     * content is never run.
     */
    public static void skippableItem(Object itemProvider, Object key, int index, Object content, ComposerHandle composer, int changed)
    {
        RecordingComposer.called(composer, "SkippableItem", itemProvider, key, index, content, changed);
    }

    public static void lazyLayoutPinnableItem(Object key, int index, Object pinnedItemList, Object content, ComposerHandle composer, int changed)
    {
        // Likewise only records the call; unlike the real composable, no item is pinned and
        // content never runs.
        RecordingComposer.called(composer, "LazyLayoutPinnableItem", key, index, pinnedItemList, content, changed);
    }
}
