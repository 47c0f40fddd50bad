// Stands in for Compose's lazy-layout item composables in compiled form (obfuscated name): d SkippableItem, b LazyLayoutPinnableItem.
package androidx.compose.foundation.lazy.layout;

import Z.o_2;
import Z.s_2;

public final class a_2
{
    private a_2()
    {
    }

    public static void d(Object itemProvider, Object key, int index, Object content, o_2 composer, int changed)
    {
        s_2.called(composer, "SkippableItem", itemProvider, key, index, content, changed);
    }

    public static void b(Object key, int index, Object pinnedItemList, Object content, o_2 composer, int changed)
    {
        s_2.called(composer, "LazyLayoutPinnableItem", key, index, pinnedItemList, content, changed);
    }
}
