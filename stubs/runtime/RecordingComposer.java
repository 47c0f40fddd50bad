// Stands in for androidx.compose.runtime.ComposerImpl: groups, provided locals and remembered slots.
package runtime;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecordingComposer implements ComposerHandle {
    public final Map<LocalKey, Object> locals = new HashMap<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    public final List<Object[]> calls = new ArrayList<>();
    private int slot;
    private int depth;

    /** Records a call of a stand-in composable on this composer. */
    public static void called(ComposerHandle composer, Object... call) {
        if (composer instanceof RecordingComposer) {
            ((RecordingComposer) composer).calls.add(call);
        }
    }

    /** Provides a value for a composition local. */
    public void provide(LocalKey local, Object value) {
        locals.put(local, value);
    }

    /** A group opened at the top level starts a new pass over the slots. */
    public void startReplaceGroup(int key) {
        if (depth++ == 0) {
            slot = 0;
        }
    }

    public void endGroup(boolean unused) {
        depth--;
    }

    /** The provided value, else the local's default. */
    public Object consume(LocalKey local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** Compares with the value stored in the next slot and stores the new one. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (!Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** The next slot, Composer.Empty when unset. */
    public Object rememberedValue() {
        if (slot == slots.size()) {
            slots.add(Composer.Companion.getEmpty());
        }
        return slots.get(slot++);
    }

    /** Writes the slot read last. */
    public void updateRememberedValue(Object value) {
        slots.set(slot - 1, value);
    }
}
