/*
 * Tests that LoadingStateCollector steps the model's scroll back to zero, then sets loading, and
 * clears the animating flag whether collection finishes or is cancelled.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.core.ScrollSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class LoadingStateCollectorTest {
    @Test
    public void collectScrollsBackThenLoadsAndAlwaysStopsAnimating() throws Exception {
        // An animator at 30 with a three-step spec gives the offsets 20, 10 and 0: steps of 10
        // down to zero.
        ViewModelState model = new ViewModelState(new ScrollAnimator(30f));
        model.setAnimating(true);
        List<Float> offsets = new ArrayList<>();
        LoadingStateCollector collector = new LoadingStateCollector(model, new ScrollSpec(3), offsets::add);
        // runBlocking runs the suspending collect on the test thread; the lambda only passes the
        // continuation through.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> collector.collect(continuation));
        assertEquals(Arrays.asList(20f, 10f, 0f), offsets);
        assertEquals(true, model.getLoading().getValue());
        assertFalse(model.getAnimating());

        // A cancelled animation leaves loading unset but still clears the animating flag.
        ViewModelState cancelled = new ViewModelState(new ScrollAnimator(30f));
        cancelled.setAnimating(true);
        // The callback throws on the first offset, so collection stops before loading can be set.
        LoadingStateCollector stopped = new LoadingStateCollector(cancelled, new ScrollSpec(3), offset -> {
            throw new CancellationException("stopped");
        });
        assertThrows(CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> stopped.collect(continuation)));
        assertEquals(false, cancelled.getLoading().getValue());
        assertFalse(cancelled.getAnimating());
    }
}
