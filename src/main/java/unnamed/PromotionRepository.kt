package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/** The promotion store (promotion_activity_config.json, store type 4) kept by CloudStoreManager. */
class PromotionRepository(@JvmField val scope: CoroutineScope) {
    /** Set while an update runs; loadFromLocal clears it on every path. */
    @JvmField val loading = AtomicBoolean(false)
    @JvmField val configFileName = "promotion_activity_config.json"
    val fileName: String get() = configFileName

    /** Told (4, success) after each local load. */
    var callback: ((Int, Boolean) -> Unit)? = null

    /** A promotion asset was replaced: the listener reloads what it shows. */
    fun notifyLoaded(path: String) {
        AppLogger2.log(3, "PromotionRepository", "notifyLoaded: $path")
        callback?.invoke(4, true)
    }
}

/** Result of the promotion config download: a saved file is loaded, a failure ends the update. */
class PromotionDownloadCallback(private val repository: PromotionRepository) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (result != null) {
            repository.scope.launch { repository.loadFromLocal() }
        } else {
            repository.loading.set(false)
        }
    }
}
