// Stands in for Compose's PagerLayoutIntervalContent (obfuscated name): page content and page count.
package K;

import kotlin.jvm.functions.Function1;

public class z_2
{
    public final Qd.g_2 pageContent;
    public final int pageCount;

    public z_2(Qd.g_2 pageContent, Function1<Object, Object> key, int pageCount)
    {
        this.pageContent = pageContent;
        this.pageCount = pageCount;
    }
}
