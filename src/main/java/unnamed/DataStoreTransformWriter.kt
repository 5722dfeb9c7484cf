/*
 * Runs a transform on a DataStoreImpl snapshot off the caller's context and writes the result back
 * only when it differs from the snapshot value.
 */
package unnamed

import kotlinx.coroutines.withContext

class DataStoreTransformWriter(val store: DataStoreImpl<Any?>, val scope: CoroutineContexts, val transform: suspend (Any?) -> Any?) {

    suspend fun transformAndWrite(): Any? {
        val snapshot = DataStoreImpl.g(store, true)
        val transformed = withContext(scope) {
            transform(snapshot.value)
        }
        // A null value hashes as 0; a hash that no longer matches the one stored with the snapshot
        // means the object was mutated in place.
        val snapshotHash = snapshot.value?.hashCode() ?: 0
        if (snapshotHash != snapshot.hash) {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
        if (snapshot.value != transformed) {
            store.j(transformed, true)
        }
        return transformed
    }
}
