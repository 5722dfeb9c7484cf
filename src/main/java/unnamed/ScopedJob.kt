/*
 * Runs run() once across callers: the mutex serializes execute(), the deferred marks success so
 * later calls return early, and a throwing run() allows retry.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

abstract class ScopedJob {
    private val stateMachine = Mutex()
    private val dispatcher = CompletableDeferred<Unit>()

    abstract suspend fun run()

    suspend fun execute() {
        if (dispatcher.isCompleted) return
        stateMachine.lock()
        try {
            if (!dispatcher.isCompleted) {
                run()
                dispatcher.complete(Unit)
            }
        } finally {
            stateMachine.unlock()
        }
    }
}
