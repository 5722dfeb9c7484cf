package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** The upstream flow with its errors handed to the handler (collector, error), as Flow.catch does. */
class TransformFlow(
    upstream: Flow<Any?>,
    handler: Function3<FlowCollector<Any?>, Throwable, Continuation<Any?>, Any?>
) : Flow<Any?> by upstream.catch({ error ->
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> handler.invoke(this, error, c) }
})
