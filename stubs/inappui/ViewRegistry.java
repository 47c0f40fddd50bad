// Stands in for an in-app UI SDK's view registry: its active and pending views and its views by key.
package inappui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewRegistry {
    public final Set<Object> active = new HashSet<>();
    public final Set<Object> pending = new HashSet<>();
    public final Map<Object, Object> keyed = new HashMap<>();
    /** Every view passed to update, in order. */
    public final List<MessageView> updated = new ArrayList<>();

    /** Updates one view. */
    public void update(MessageView view) {
        updated.add(view);
    }
}
