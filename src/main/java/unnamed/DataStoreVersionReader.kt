/*
 * Loads stored data into currentData and the coordinator's version into versionHolder; on
 * CorruptionException it rewrites the current value and keeps the version that the write returns.
 */
package unnamed

import androidx.datastore.core.CorruptionException

class DataStoreVersionReader(
    private val currentData: ValueHolder3<Any>,
    private val serializer: DataStoreImpl<Any>,
    private val versionHolder: VersionHolder,
) {
    suspend operator fun invoke() {
        try {
            currentData.value = serializer.readDataFromFileOrDefault()
            versionHolder.value = serializer.coordinator.getVersion()
                .toInt()
        } catch (ex: CorruptionException) {
            versionHolder.value = serializer.writeData(currentData.value, true)
        }
    }
}
