package app.ui.lambda;

import static org.junit.Assert.assertArrayEquals;

import Z.s_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.window.DialogProperties;
import display.DisplaySource;
import foundation.ContentInsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lazy.LazyItems;
import lazy.SavedStates;
import material.PanelState;
import material.QueuedMessage;
import org.junit.Test;
import support.Toolkit;

public class ComposeLambda2Test {
    private static final int FLAGS = 0b1010_0100;
    private static final int DEFAULTS = 3;

    private static Object[] restart(ComposeLambda2 lambda) {
        s_2 composer = new s_2();
        lambda.invoke(composer, 0);
        return composer.calls.get(0);
    }

    @Test
    public void restartsRecallTheirComposableWithUpdatedChangeFlags() {
        int updated = RecomposeScopeImplKt.updateChangedFlags(FLAGS | 1);
        Object modifier = Modifier.Companion;
        Function2<Object, Object, Object> content = (composer, changed) -> Unit.INSTANCE;
        Function3<Object, Object, Object, Unit> slotContent = (scope, composer, changed) -> Unit.INSTANCE;

        Toolkit toolkit = new Toolkit();
        ContentInsets insets = new ContentInsets();
        ContentSlot slot = new ContentSlot();
        // Kinds 0, 2 and 3 take the flags from intB and pass intA on.
        assertArrayEquals(new Object[] {"render", toolkit, insets, slot, 4, updated},
                restart(new ComposeLambda2(4, FLAGS, 0, toolkit, insets, slot)));
        LazyItems items = new LazyItems();
        assertArrayEquals(new Object[] {"SkippableItem", items, "key", 4, content, updated},
                restart(new ComposeLambda2(items, "key", 4, content, FLAGS)));
        SavedStates pinned = new SavedStates();
        assertArrayEquals(new Object[] {"LazyLayoutPinnableItem", "key", 4, pinned, content, updated},
                restart(new ComposeLambda2("key", 4, pinned, content, FLAGS)));

        // The other kinds take the flags from intA and pass intB on as the defaults mask.
        Object[][] cases = {
            {1, "show", new DisplaySource()},
            {4, "scaffold", slotContent},
            {5, "messageHost", new QueuedMessage("m")},
            {6, "panelHost", new PanelState()},
            {7, "ObserveState", new androidx.lifecycle.B_2() { }},
            {8, "host", new SubcomposeLayoutState()},
            {9, "AndroidView", (kotlin.jvm.functions.Function1<Object, Object>) context -> null},
            {-1, "dialog", (kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE},
        };
        for (Object[] c : cases) {
            int kind = (Integer) c[0];
            Object second = kind == 7 ? (kotlin.jvm.functions.Function1<Object, Unit>) e -> Unit.INSTANCE
                    : kind == -1 ? new DialogProperties(true, true, true) : modifier;
            Object third = kind == 7 ? (kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE
                    : kind == 9 ? (kotlin.jvm.functions.Function1<Object, Unit>) v -> Unit.INSTANCE : content;
            if (kind == 1 || kind == 4 || kind == 5 || kind == 6) {
                third = slotContent;
            }
            assertArrayEquals(new Object[] {c[1], c[2], second, third, updated, DEFAULTS},
                    restart(new ComposeLambda2(FLAGS, DEFAULTS, kind, c[2], second, third)));
        }
    }
}
