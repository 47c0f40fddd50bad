// Stands in for Compose's LayoutNode children holder (obfuscated name): a.n() lists the children.
package I0;

import java.util.ArrayList;
import java.util.List;

public class P_2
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
