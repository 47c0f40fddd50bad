// Stands in for androidx.compose.runtime.ComposerImpl (obfuscated name): groups, provided locals and remembered slots.
package Z;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class s_2 implements o_2 {
    public final Map<t1_2, Object> locals = new HashMap<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    public final List<Object[]> calls = new ArrayList<>();
    private int slot;
    private int depth;

    /** Records a call of a stand-in composable on this composer. */
    public static void called(o_2 composer, Object... call) {
        if (composer instanceof s_2) {
            ((s_2) composer).calls.add(call);
        }
    }

    /** Provides a value for a composition local. */
    public void provide(t1_2 local, Object value) {
        locals.put(local, value);
    }

    /** startReplaceGroup: a group opened at the top level starts a new pass over the slots. */
    public void U(int key) {
        if (depth++ == 0) {
            slot = 0;
        }
    }

    /** endGroup. */
    public void q(boolean unused) {
        depth--;
    }

    /** consume: the provided value, else the local's default. */
    public Object l(t1_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** changed: compares with the value stored in the next slot and stores the new one. */
    public boolean g(Object value) {
        Object previous = I();
        if (!Objects.equals(previous, value)) {
            d0(value);
            return true;
        }
        return false;
    }

    /** rememberedValue: the next slot, Empty when unset. */
    public Object I() {
        if (slot == slots.size()) {
            slots.add(n_2.a);
        }
        return slots.get(slot++);
    }

    /** updateRememberedValue: writes the slot read last. */
    public void d0(Object value) {
        slots.set(slot - 1, value);
    }
}
