// Stands in for Compose's LayoutNode children holder: a.n() lists the children.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public class LayoutNodeChildren
{
    public final ChildList a = new ChildList();

    public static final class ChildList
    {
        public final List<Object> items = new ArrayList<>();

        public List<Object> n()
        {
            return items;
        }
    }
}
