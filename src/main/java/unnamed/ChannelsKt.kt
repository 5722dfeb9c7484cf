/*
 * Holds shared Symbol and StateMarker constants, a helper that forwards each element of a channel
 * to a flow collector and can cancel the channel afterwards, and a helper that unwraps a StateBox.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

@JvmField
val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")

@JvmField
val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

@JvmField
val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")

@JvmField
val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")

@JvmField
val SEALED = Symbol("SEALED")

@JvmField
val INACTIVE_MARKER = StateMarker(false)

@JvmField
val ACTIVE_MARKER = StateMarker(true)

suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    // A collector that has already failed rethrows its error before anything is received
    if (collector is ThrowingCollector) {
        throw collector.error
    }
    var cause: Throwable? = null
    try {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // With consume set, the channel is cancelled on every exit: with null after normal
        // completion, or with the failure itself when it is a CancellationException, or wrapped in
        // one otherwise.
        if (consume) {
            val cancellation = cause?.let {
                it as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
            }
            channel.cancel(cancellation)
        }
    }
}

/**
 * A StateBox whose state is null is returned itself, not null.
 */
fun unboxState(state: Any?): Any? {
    return (state as? StateBox)?.state ?: state
}
