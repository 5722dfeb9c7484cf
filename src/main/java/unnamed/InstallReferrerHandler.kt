package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Listener that reports install referrer attributes once setup finishes, then always releases the
 * service connection and client.
 */
class InstallReferrerHandler(
    private val setup: InstallReferrerSetup,
    private val params: ReferrerParams,
    private val referrerUrl: String?,
    private val context: Context
) : InstallReferrerStateListener {
    
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // 使用协程处理异步操作
        CoroutineScope(Job() + Dispatchers.Main).launch {
            // Only response code 0 reads the referrer; any other code skips straight to teardown
            // and sends nothing.
            if (responseCode == 0) {
                withContext(Dispatchers.IO) {
                    try {
                        val response: ReferrerDetails = setup.getInstallReferrer()
                        
                        // 获取安装来源信息
                        val referrerInfo = response.mOriginalBundle.getString("install_referrer") ?: ""
                        val arr = JSONArray()
                        
                        // 1. 添加安装来源信息
                        arr.put(ReferrerParams.buildAttr(
                            CoroutineUtils.classifyMimeType(referrerInfo),
                            0,
                            referrerInfo
                        ))
                        
                        // 2. 如果有网页引荐 URL，添加网页引荐信息
                        referrerUrl?.let { url ->
                            if (url.isNotEmpty()) {
                                val resolver = ReferrerResolver()
                                var originUrl = resolver.resolve(context, url) ?: ""
                                if (CoroutineUtils.isSupportedUrl(originUrl)) {
                                    // An unresolved URL becomes an empty string first, so it is
                                    // added only if isSupportedUrl accepts it.
                                    arr.put(ReferrerParams.buildAttr(3, 1, originUrl))
                                }
                            }
                        }
                        
                        // 发送所有引荐信息
                        AdManager2.sendAttrs(params.key, arr.toString())
                        
                    } catch (e: Throwable) {
                        // Any failure is printed and swallowed, so teardown below still runs and
                        // nothing is sent for this attempt.
                        e.printStackTrace()
                    }
                }
            }
            
            // 更新服务状态
            setup.state = 3
            
            // 解绑服务连接
            setup.connection?.let { connection ->
                AppLogger.d("Unbinding from service.")
                // Teardown waits for the IO block to finish; nulling the connection keeps it from
                // being unbound twice.
                setup.context.unbindService(connection)
                setup.connection = null
            }
            
            // 清理客户端
            setup.client = null
        }
    }
}
