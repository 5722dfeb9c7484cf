/*
 * Pairs store.g(sawUpdate) with sawUpdate; if it throws, uy4 gets the error and initUpdate, or
 * h()'s version once sawUpdate is true.
 */
package unnamed

suspend fun <T> ReadDataAndUpdateCacheCoroutine(
    store: DataStoreImpl<T>,
    initUpdate: Int,
    sawUpdate: Boolean
): Pair<bq5<T>, Boolean> = try {
    val data = store.g(sawUpdate)
    data to sawUpdate
} catch (ex: Throwable) {
    uy4(ex, if (!sawUpdate) {
        initUpdate
    } else {
        store.h().getVersion()
    }) to sawUpdate
}
