/*
 * Rescans photo albums and publishes the result into a MediaRepository. The scan runs on the IO
 * dispatcher, then the repository's albums cache is replaced, then a copied list is set on
 * _albumsState on the Main dispatcher. Through invoke the class also acts as a suspend lambda, so
 * the refresh can be launched directly as a coroutine body. Each run ends by setting isRefreshing
 * to false, whether it succeeded, failed or was cancelled.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MediaStoreRefresher(
    private val context: Context,
    private val repository: MediaRepository
) : Function2<Any?, Continuation<Unit>, Any?> {

    constructor(context: Context, repository: MediaRepository, completion: Continuation<*>?) : this(context, repository)

    /** Runs [onMediaStoreChanged] as a launched block (MediaStoreRefreshTask). */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        (suspend { onMediaStoreChanged() }).startCoroutineUninterceptedOrReturn(completion)
    
    suspend fun onMediaStoreChanged() {
        try {
            AppLogger2.log(Log.DEBUG, "PickerRepository", "onMediaStoreChanged: scanning images...")
            
            // 使用IO调度器执行扫描操作
            val albums = withContext(Dispatchers.IO) {
                PhotoScanCoroutine(context).scan()
            }
            
            // The total sums item counts across all albums; for example, two albums with 3 and 5
            // items log total images=8.
            AppLogger2.log(Log.DEBUG, "PickerRepository", "onMediaStoreChanged: scan completed, found ${albums.size} albums, total images=${albums.sumOf { it.items.size }}")
            
            // 保存旧数据用于比较
            val oldAlbums = repository.albums
            
            // 更新缓存
            repository.albums = albums
            
            // 检查数据是否有变化（简单的比较逻辑）
            val hasDataChanged = oldAlbums == null || 
                oldAlbums.size != albums.size || 
                oldAlbums.zip(albums).any { (old, new) -> 
                    old.name != new.name || old.items.size != new.items.size 
                }
            
            // hasDataChanged only feeds this log and does not gate the update below. It compares
            // albums pair by pair on name and item count only. So old [A:3, B:5] against new [A:3,
            // B:5] gives false even if the photos differ, while a null old cache always gives
            // true.
            AppLogger2.log(Log.DEBUG, "PickerRepository", "onMediaStoreChanged: hasDataChanged=$hasDataChanged, previous=${oldAlbums?.size} albums, new=${albums.size} albums")
            
            // 在主线程中更新状态
            withContext(Dispatchers.Main) {
                // 复制列表后更新StateFlow
                val newAlbumsList = albums.map { album ->
                    PickerData(
                        album.name,
                        album.items.toMutableList() // 创建新的List实例
                    )
                }.toMutableList()
                // Each album's items are copied into a new list, so the published value shares no
                // lists with repository.albums.
                repository._albumsState.value = newAlbumsList
                
                // 验证StateFlow是否更新
                val currentValue = repository._albumsState.value
                AppLogger2.log(Log.DEBUG, "PickerRepository", "onMediaStoreChanged: StateFlow updated on Main thread, value=${currentValue?.size} albums")
            }
            
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // CancellationException is rethrown above, so a cancelled refresh keeps the cache
            // and state here.
            AppLogger2.logError("PickerRepository", "onMediaStoreChanged: error refreshing", e)
            
            // 发生错误时清空缓存和状态
            repository.albums = null
            // Any other failure sets both cache and state to null, so observers see null rather
            // than stale albums. The failure can come after albums was already replaced.
            repository._albumsState.value = null
        } finally {
            repository.isRefreshing = false
            AppLogger2.log(Log.DEBUG, "PickerRepository", "onMediaStoreChanged: refresh completed, isRefreshing=false")
        }
    }
}
