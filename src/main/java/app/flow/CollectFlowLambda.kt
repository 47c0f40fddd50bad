package app.flow

import flowsink.FlowSink
import flowsink.CollectorAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Builds a coroutine block that collects [upstream] into [sink] through a [CollectorAdapter].
 */
public fun collectFlowInternal(upstream: Flow<Any>, sink: FlowSink): suspend CoroutineScope.() -> Unit = {
    upstream.collect(CollectorAdapter(5, sink))
}
