/*
 * Checks that each restart kind of ComposeLambda2 calls its composable again with the captured
 * arguments and recomputed change flags. A RecordingComposer keeps each call the lambda makes, and
 * the first one is compared whole against the expected array.
 */
package app.ui.lambda;

import static org.junit.Assert.assertArrayEquals;

import runtime.RecordingComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class ComposeLambda2Test {
    private static Object[] restart(ComposeLambda2 lambda) {
        RecordingComposer composer = new RecordingComposer();
        lambda.invoke(composer, 0);
        // Only the first recorded call is compared. The expected flags are derived from the
        // constructor's flags, not from the 0 passed to invoke.
        return composer.calls.get(0);
    }

    @Test
    public void restartsRecallTheirComposableWithUpdatedChangeFlags() {
        int flags = 0b1010_0100;
        // Setting the lowest bit before updateChangedFlags matters because 0b1010_0100 has bit 0
        // clear. Every case shares this one expected value.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function2<Object, Object, Object> content = (composer, changed) -> Unit.INSTANCE;
        // Kinds 0, 2 and 3 take the flags from intB and pass intA on.
        support.Toolkit toolkit = new support.Toolkit();
        Object insets = new foundation.ContentInsets(), slot = new ContentSlot();
        assertArrayEquals(new Object[] {"render", toolkit, insets, slot, 4, updated},
                restart(new ComposeLambda2(4, flags, 0, toolkit, insets, slot)));
        lazy.SavedStates pinned = new lazy.SavedStates();
        // The 4 given to this constructor comes back unchanged in the recorded call, between the
        // key and the saved states.
        assertArrayEquals(new Object[] {"LazyLayoutPinnableItem", "key", 4, pinned, content, updated},
                restart(new ComposeLambda2("key", 4, pinned, content, flags)));
        // The others take the flags from intA and pass intB on as the defaults mask; any other kind is a dialog.
        Object state = new androidx.compose.ui.layout.SubcomposeLayoutState();
        // Here flags is the first int and 3 the second, so 3 comes back last as the defaults mask,
        // and kind 8 selects the host call.
        assertArrayEquals(new Object[] {"host", state, Modifier.Companion, content, updated, 3},
                restart(new ComposeLambda2(flags, 3, 8, state, Modifier.Companion, content)));
        Function0<Unit> dismiss = () -> Unit.INSTANCE;
        DialogProperties properties = new DialogProperties(true, true, true);
        // -1 matches none of the listed kinds, so the call falls through to the dialog.
        assertArrayEquals(new Object[] {"dialog", dismiss, properties, content, updated, 3},
                restart(new ComposeLambda2(flags, 3, -1, dismiss, properties, content)));
    }
}
