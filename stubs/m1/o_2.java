// Stands in for an in-app UI SDK's view registry (obfuscated name): active set a, pending set f, keyed map g.
package m1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class o_2 {
    public final Set<Object> a = new HashSet<>();
    public final Set<Object> f = new HashSet<>();
    public final Map<Object, Object> g = new HashMap<>();
    /** Every view passed to w, in order. */
    public final List<Hb.f_2> updated = new ArrayList<>();

    /** Updates one view. */
    public void w(Hb.f_2 view) {
        updated.add(view);
    }
}
