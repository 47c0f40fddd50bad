// Stands in for Compose's LayoutNode children holder.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public class LayoutNodeChildren
{
    public final ChildList children = new ChildList();

    public static final class ChildList
    {
        public final List<Object> items = new ArrayList<>();

        public List<Object> asList()
        {
            return items;
        }
    }
}
