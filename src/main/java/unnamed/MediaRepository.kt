package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The gallery picker's albums ("PickerRepository"): scanned from MediaStore, refreshed when MediaStore changes. */
class MediaRepository {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** A change within this time of the last refresh is ignored (MediaStoreObserver). */
    @JvmField val debounceMs = 1500L
    /** A camera capture's row is refreshed after this delay, other changes after 200 ms. */
    @JvmField val cameraCaptureDelayMs = 1000L

    @JvmField @Volatile var isRefreshing = false
    @JvmField var lastRefreshTime = 0L
    @JvmField var pendingRefresh: MediaStoreRefreshTask? = null
    @JvmField var observer: MediaStoreObserver? = null
    @JvmField var observerRegistered = false

    /** The last scan (null: not scanned, or scanning failed). */
    @JvmField var albums: List<PickerData>? = null
    @JvmField val _albumsState = MutableStateFlow<List<PickerData>?>(null)
    @JvmField val albumsState: MutableStateFlow<List<PickerData>?> = _albumsState
    @JvmField val albumsFlow: StateFlow<List<PickerData>?> = _albumsState

    /** The items the scan found among the saved selected paths. */
    @JvmField val selectedItems: MutableList<MediaItem2> = ArrayList()
    @JvmField var selectedPath: String? = null
    private val pickerState = MutableLiveData<Any?>()

    fun getPickerState(): MutableLiveData<Any?> = pickerState

    fun setSelectedPath(path: String?) {
        selectedPath = path
        if (path == null) {
            selectedItems.clear()
        }
    }

    /** The albums: the last scan, or a new one when there is none or [force] is set. */
    suspend fun loadAlbums(context: Context, force: Boolean): List<PickerData>? {
        val cached = albums
        if (cached != null && !force) {
            return cached
        }
        isRefreshing = true
        lastRefreshTime = System.currentTimeMillis()
        MediaStoreRefresher(context, this).onMediaStoreChanged()
        return albums
    }

    /** Scans again in the background unless a scan is running (or [force] is set). */
    fun refresh(context: Context, force: Boolean) {
        if (isRefreshing && !force) {
            return
        }
        isRefreshing = true
        lastRefreshTime = System.currentTimeMillis()
        CoroutineLauncher.launch(scope, null, MediaStoreRefresher(context, this, null), 3)
    }

    companion object {
        @JvmField val instanceLazy: Lazy<MediaRepository> = lazy { MediaRepository() }
        @JvmField val instance: Lazy<MediaRepository> = instanceLazy

        @JvmStatic
        fun getInstance(): MediaRepository = instanceLazy.value
    }
}
