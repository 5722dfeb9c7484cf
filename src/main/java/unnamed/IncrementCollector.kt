/*
 * Asks the owning DataStoreImpl to update on each emitted signal unless its state is WriteBlocked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class IncrementCollector<T>(
    private val owner: DataStoreImpl<T>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        if (owner.stateHolder.state() !is WriteBlocked) owner.update(true)
    }
}
