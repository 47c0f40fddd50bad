// Stands in for Compose's lazy-layout item composables in compiled form: SkippableItem and LazyLayoutPinnableItem.
package androidx.compose.foundation.lazy.layout;

import Z.o_2;
import Z.s_2;

public final class LazyLayoutItems
{
    private LazyLayoutItems()
    {
    }

    public static void skippableItem(Object itemProvider, Object key, int index, Object content, o_2 composer, int changed)
    {
        s_2.called(composer, "SkippableItem", itemProvider, key, index, content, changed);
    }

    public static void lazyLayoutPinnableItem(Object key, int index, Object pinnedItemList, Object content, o_2 composer, int changed)
    {
        s_2.called(composer, "LazyLayoutPinnableItem", key, index, pinnedItemList, content, changed);
    }
}
