package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The body AppDataStore.observe launches: collects a key's values and hands each new one (one that
 * differs from the last seen) to the callback, a suspend block taking the value.
 */
class ObserveCollectAction(
    private val values: Flow<Any?>,
    private val lastValue: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val callback: Function2<Any?, Continuation<Any?>, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            values.collect { value ->
                if (value != lastValue.element) {
                    lastValue.element = value
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> callback.invoke(value, c) }
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
