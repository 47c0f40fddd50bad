/*
 * Runs the block from collectFlowInternal over a flow of three mixed values under runBlocking and
 * checks that the FlowSink kept every value in emission order.
 */
package app.flow;

import static org.junit.Assert.assertEquals;

import flowsink.FlowSink;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class CollectFlowTest {
    @Test
    public void blockCollectsEveryValueIntoTheSink() throws Exception {
        FlowSink sink = new FlowSink();
        // runBlocking returns only after collection ends, so sink.values is complete when it is
        // checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                CollectFlowLambdaKt.collectFlowInternal(FlowKt.flowOf(new Object[] {1, "two", 3}), sink));
        assertEquals(Arrays.asList(1, "two", 3), sink.values);
    }
}
