/*
 * Tests the preferences helpers under Robolectric: a snapshot collector that edits a copy of a
 * MutablePreferences, a flag-set continuation that freezes the instance it gets, the single-entry
 * formatter, and PreferencesFileSupplier in the kinds picked by its integer argument. Suspend
 * lambdas are invoked directly with a continuation that does nothing. This works because none of
 * the lambdas suspends, so invoke returns the final value. Kinds 3 and 5 do not throw from invoke;
 * they post the failure to the main looper, so the test idles the looper to see it.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    /**
     * The only key used in the snapshot test; its name "count" is what appears in the toString and
     * formatter output.
     */
    private static final ArrayEncoder<Integer> COUNT = new ArrayEncoder<>("count");

    /**
     * Has an empty context and ignores resumeWith, so it is usable only with lambdas that return
     * without suspending.
     */
    private static final Continuation<Object> NO_SUSPEND = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    /**
     * The cast fails with ClassCastException if the transform returns anything other than a
     * MutablePreferences, including a suspension result.
     */
    private static MutablePreferences run(Function2<Preferences, Continuation<? super Preferences>, Object> transform, Preferences in) {
        return (MutablePreferences) transform.invoke(in, NO_SUSPEND);
    }

    @Test
    public void snapshotThenFreeze() {
        Map<ArrayEncoder<?>, Object> values = new HashMap<>();
        values.put(COUNT, 3);
        MutablePreferences original = new MutablePreferences(values, true);
        Function2<MutablePreferences, Continuation<? super Unit>, Object> increment = (prefs, c) -> {
            prefs.set(COUNT, prefs.get(COUNT) + 1);
            return Unit.INSTANCE;
        };
        // The collector copies original before running increment, so edited is a new instance
        // holding 4 while original still holds 3, and the copy starts unfrozen.
        MutablePreferences edited = run(PreferencesSnapshotCollectorKt.preferencesSnapshotCollector(increment), original);
        assertNotSame(original, edited);
        assertEquals(Integer.valueOf(4), edited.get(COUNT));
        assertEquals(Integer.valueOf(3), original.get(COUNT));
        assertFalse(edited.getFrozen().get());
        // toString puts each entry on its own line, indented two spaces, between braces.
        assertEquals("{\n  count = 4\n}", edited.toString());

        // With an identity lambda the continuation returns the same instance and sets its frozen
        // flag; any later set on it throws IllegalStateException.
        MutablePreferences frozen = run(FlagSetContinuationKt.flagSetContinuation((prefs, c) -> prefs), edited);
        assertSame(edited, frozen);
        assertTrue(frozen.getFrozen().get());
        assertThrows(IllegalStateException.class, () -> frozen.set(COUNT, 5));
        // The formatter stands on its own and gives the same line shape as toString: two spaces,
        // key name, " = ", value.
        assertEquals("  count = 3", EntryFormatter.Companion.getFORMATTER().invoke(Map.entry(COUNT, 3)));
    }

    @Test
    public void fileSupplierByKind() {
        File file = new File("settings.preferences_pb");
        assertSame(file, new PreferencesFileSupplier(() -> file, 0).invoke());
        // Kind 0 checks the extension and fails with a message naming both the file and the
        // required "preferences_pb".
        IllegalStateException wrong = assertThrows(IllegalStateException.class,
                () -> new PreferencesFileSupplier(() -> new File("settings.json"), 0).invoke());
        assertEquals("File extension for file: settings.json does not match required extension for Preferences file: preferences_pb", wrong.getMessage());
        // Kinds 1 and 2 return the supplied file unchanged.
        assertSame(file, new PreferencesFileSupplier(() -> file, 1).invoke());
        assertSame(file, new PreferencesFileSupplier(() -> file, 2).invoke());

        List<String> certificates = List.of("cert");
        // Kind 6 passes the supplier's list through; if the supplier throws
        // SSLPeerUnverifiedException it returns an empty list instead.
        assertSame(certificates, new PreferencesFileSupplier(() -> certificates, 6).invoke());
        assertEquals(List.of(), new PreferencesFileSupplier(() -> { throw sneaky(new SSLPeerUnverifiedException("no")); }, 6).invoke());
    }

    @Test
    public void guardedRunHandsFailuresToTheTaskRunner() {
        // Kind 3 catches the exception and returns Unit, then posts it; idling rethrows it as a
        // RuntimeException whose cause names the current thread and wraps the original.
        assertSame(Unit.INSTANCE, new PreferencesFileSupplier(() -> { throw new IllegalStateException("boom"); }, 3).invoke());
        RuntimeException posted = assertThrows(RuntimeException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        Throwable wrapped = posted.getCause();
        assertEquals("Exception catch in '" + Thread.currentThread().getName() + "' thread", wrapped.getMessage());
        assertEquals("boom", wrapped.getCause().getMessage());

        // Kind 5 also catches an Error and posts it, while kind 4 lets the AssertionError escape
        // from invoke.
        assertSame(Unit.INSTANCE, new PreferencesFileSupplier(() -> { throw new AssertionError("fatal"); }, 5).invoke());
        assertThrows(RuntimeException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        assertThrows(AssertionError.class, () -> new PreferencesFileSupplier(() -> { throw new AssertionError("fatal"); }, 4).invoke());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
