/*
 * Guards work within one process with a single Mutex and counts versions in versionCounter.a. b
 * runs its block whether or not the lock was free; d waits for it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SingleProcessCoordinator(filePath: String) : x83 {
    val mutex = Mutex()
    val versionCounter = ej()

    /**
     * Completes at once without emitting, so collectors of c() see no updates.
     */
    val updateNotifications: Flow<Unit> = flow {}

    override suspend fun a(): Int = versionCounter.a.incrementAndGet()

    // runs the block with the lock held only when it could be taken right away
    override suspend fun <R> b(block: suspend (Boolean) -> R): R {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            // Unlocking after a failed tryLock would release a lock another caller holds.
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override fun c(): Flow<Unit> = updateNotifications

    override suspend fun <R> d(block: suspend () -> R): R = mutex.withLock { block() }

    override suspend fun getVersion(): Int = versionCounter.a.get()

}
