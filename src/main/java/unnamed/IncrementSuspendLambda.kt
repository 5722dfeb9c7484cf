/*
 * Waits for the owner's dispatcher, then feeds storage signals to IncrementCollector, keeping only
 * the newest while it is busy.
 */
package unnamed

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.channels.BufferOverflow

@Suppress("unused")
internal suspend fun <T> incrementSuspendLambda(owner: DataStoreImpl<T>) {
    owner.scopedJob.dispatcher.awaitReady()

    owner.storage().flow()
        .buffer(0, BufferOverflow.DROP_OLDEST)
        .collect(IncrementCollector(owner))
}
