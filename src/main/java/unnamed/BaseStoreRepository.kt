/*
 * Keeps a server-provided JSON configuration in a private app file. requestRemoteUpdate chooses a
 * path by storeType and hands the download to StoreDownloadCoordinator. A successful download
 * triggers loadFromLocal, which reads the file on the IO dispatcher, gives the parsed object to
 * the subclass's parseJson and reports the outcome to loadListener on the main thread. The loading
 * flag spans this chain, so further update requests are dropped until it clears.
 */
package unnamed

import android.text.TextUtils
import com.video.timewarp.MyApp
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

abstract class BaseStoreRepository(val scope: CoroutineScope) {

    /**
     * Set only by requestRemoteUpdate; every end of loadFromLocal and every failed or skipped
     * download clears it.
     */
    private val loading = AtomicBoolean(false)

    abstract val storeType: Int
    abstract val fileName: String
    abstract val priority: LoadPriority

    /**
     * Resolved on each access, inside the app's private files directory.
     */
    val localFile: File
        get() = MyApp.AppScopes.appContext.getFileStreamPath(fileName)

    /**
     * Receives storeType and whether parsing succeeded; a missing or unreadable file invokes
     * nothing.
     */
    var loadListener: ((Int, Boolean) -> Unit)? = null

    fun loadFromLocal() {
        scope.launch(Dispatchers.IO) {
            try {
                try {
                    val jsonStr = if (localFile.exists()) runCatching { localFile.readText() }.getOrNull() else null
                    if (jsonStr == null) {
                        Logger4.log("BaseStoreRepository", "loadFromLocal[$fileName], jsonStr is null")
                        return@launch
                    }
                    // Malformed JSON throws here and ends up in the catch, which reports it and
                    // signals false.
                    parseJson(JSONObject(jsonStr))
                    withContext(Dispatchers.Main) {
                        loadListener?.invoke(storeType, true)
                    }
                } catch (e: Exception) {
                    Logger4.log("BaseStoreRepository", "loadFromLocal[$fileName] error: ${e.message}")
                    AppFilesDir.reportError(e)
                    withContext(Dispatchers.Main) {
                        loadListener?.invoke(storeType, false)
                    }
                }
            } finally {
                // Also runs after the early return above.
                loading.set(false)
            }
        }
    }

    @Throws(JSONException::class)
    abstract fun parseJson(json: JSONObject)

    fun requestRemoteUpdate() {
        if (!AppHelper.isNetworkAvailable(MyApp.AppScopes.appContext)) return
        if (!loading.compareAndSet(false, true)) return

        val url = when (storeType) {
            0 -> "TimeWarpScan/update_config.json"
            1 -> "TimeWarpScan/trending/trending_config.json"
            2 -> "TimeWarpScan/trending/effect_config.json"
            3 -> "TimeWarpScan/musics/musics.json"
            4 -> "TimeWarpScan/activity/promotion_activity_config.json"
            6 -> "TimeWarpScan/magicBg/magic_bg_config.json"
            else -> ""
        }
        val fullUrl = ServerConstants.BASE_URL + url
        // A storeType not listed above yields an empty path; clearing the flag lets a later call
        // try again.
        if (TextUtils.isEmpty(url) || !fullUrl.startsWith("http")) {
            loading.set(false)
            return
        }

        StoreDownloadCoordinator.enqueue(
            storeType = storeType,
            url = fullUrl,
            filePath = localFile.absolutePath,
            defaultPriority = priority,
            onResult = { result ->
                if (result != null) {
                    loadFromLocal()
                } else {
                    loading.set(false)
                }
            }
        )
    }

    enum class LoadMode {
        CLOUD_ONLY,
        LOCAL_ONLY,
        LOCAL_FIRST
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
