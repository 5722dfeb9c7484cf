package unnamed

import androidx.core.util.Pools.Pool

/**
 * A simple, static object pool.
 */
open class SimplePool<T : Any>
/**
 * Creates the pool.
 *
 * @param maxSize The maximum number of instances that can be stored in the pool.
 */
    (maxSize: Int) : Pool<T> {
    val pool: Array<Any?>
    var size = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    /**
     * Returns the most recently released instance, or null when empty. The slot is cleared so the
     * pool keeps no stale reference.
     */
    override fun acquire(): T? {
        if (size > 0) {
            --size
            val result: T = pool[size] as T
            pool[size] = null
            return result
        }
        return null
    }

    /**
     * Releasing an instance already held throws IllegalStateException; the identity scan costs
     * O(size). A full pool returns false and keeps nothing.
     */
    override fun release(instance: T): Boolean {
        var found = false
        // Make sure the instance isn't already in the pool
        for (i in 0 until size) {
            if (pool[i] === instance) {
                found = true
                break
            }
        }
        check(!found) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            ++size
            return true
        }
        return false
    }
}
