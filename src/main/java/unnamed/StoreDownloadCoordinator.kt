/*
 * Runs configuration downloads in priority order, with at most three at a time. enqueue drops a
 * store type that is already pending; otherwise it queues a task and signals the conflated
 * channel. A single collector coroutine drains the queue, taking a semaphore permit before
 * launching each download. It returns that permit, and clears the pending mark, after the task's
 * callback runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.Semaphore

object StoreDownloadCoordinator {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("StoreDownloadCoordinator"))
    private val semaphore = Semaphore(3)
    /**
     * Overrides read at enqueue time; a store type with no entry uses the priority its caller
     * passed.
     */
    @JvmField val priorities = ConcurrentHashMap<Int, LoadPriority>()
    @JvmField val defaultPriorities = ConcurrentHashMap<Int, LoadPriority>()
    private val pendingStoreTypes = ConcurrentHashMap.newKeySet<Int>()

    private data class ConfigDownloadTask(
        val storeType: Int,
        val url: String,
        val filePath: String,
        val priority: LoadPriority,
        val onResult: (String?) -> Unit,
    )

    /**
     * Ordered by LoadPriority's own comparison, so the smallest priority is polled first.
     */
    private val queue = PriorityBlockingQueue<ConfigDownloadTask>(
        16, compareBy<ConfigDownloadTask> { it.priority }
    )
    /**
     * Conflated: several enqueue calls before the collector wakes leave one signal, which is
     * enough because drainQueue empties the whole queue.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)

    init {
        scope.launch {
            for (signal in channel) {
                drainQueue()
            }
        }
    }

    private suspend fun drainQueue() {
        while (queue.isNotEmpty()) {
            val task = queue.poll() ?: return
            // Each running download holds one permit until it finishes.
            semaphore.acquire()
            scope.launch {
                try {
                    val result = downloadFile(task.url, task.filePath)
                    task.onResult(result)
                } finally {
                    // Cleared only after onResult, so an enqueue for this store type made from
                    // inside the callback is still rejected as pending.
                    pendingStoreTypes.remove(task.storeType)
                    semaphore.release()
                }
            }
        }
    }

    private suspend fun downloadFile(url: String, filePath: String): String? {
        return suspendCancellableCoroutine { cont ->
            RetrofitUtil.enqueue(url, filePath) { result: String? -> cont.resume(result) }
        }
    }

    fun enqueue(
        storeType: Int,
        url: String,
        filePath: String,
        defaultPriority: LoadPriority,
        onResult: (String?) -> Unit,
    ) {
        // Recorded even when the request is skipped below.
        defaultPriorities[storeType] = defaultPriority
        if (!pendingStoreTypes.add(storeType)) {
            Logger4.println(3, "StoreDownloadCoordinator", "enqueue: storeType=$storeType skipped (already pending)")
            // The caller gets null, just as for a failed download.
            onResult(null)
            return
        }
        val priority = priorities[storeType] ?: defaultPriority
        val task = ConfigDownloadTask(storeType, url, filePath, priority, onResult)
        queue.offer(task)
        Logger4.println(3, "StoreDownloadCoordinator", "enqueue: storeType=$storeType, priority=$priority")
        channel.trySend(Unit)
    }
}
