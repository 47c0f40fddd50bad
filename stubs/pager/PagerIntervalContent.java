// Stands in for Compose's PagerLayoutIntervalContent: page content and page count.
package pager;

import kotlin.jvm.functions.Function1;

public class PagerIntervalContent
{
    public final PageContent pageContent;
    public final int pageCount;

    public PagerIntervalContent(PageContent pageContent, Function1<Object, Object> key, int pageCount)
    {
        this.pageContent = pageContent;
        this.pageCount = pageCount;
    }
}
