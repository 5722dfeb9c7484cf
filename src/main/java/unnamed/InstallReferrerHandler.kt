/*
 * Waits for the install referrer service to finish connecting, reads the install referrer and,
 * when a web referrer URL is given, resolves it. Both are sent as one JSON array string to
 * AdManager2.sendAttrs under params.key. The read runs on the IO dispatcher inside a coroutine
 * started on Main. The held client's connection is ended after that, whatever the response code.
 */
package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class InstallReferrerHandler(
    private val setup: InstallReferrerClient,
    private val params: ReferrerParams,
    private val referrerUrl: String?,
    private val context: Context
) : InstallReferrerStateListener {
    
    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // 使用协程处理异步操作
        CoroutineScope(Job() + Dispatchers.Main).launch {
            // 0 is InstallReferrerResponse.OK; any other code skips the read and goes straight to
            // endConnection.
            if (responseCode == 0) {
                withContext(Dispatchers.IO) {
                    try {
                        // getInstallReferrer is a blocking call to the service that can throw,
                        // hence the IO dispatcher and the catch below.
                        val response: ReferrerDetails = setup.installReferrer
                        
                        // 获取安装来源信息
                        val referrerInfo = response.installReferrer ?: ""
                        // The array always holds the install referrer entry first, even when that
                        // string is empty, and at most one web referrer entry after it.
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
                                // A null result becomes an empty string, leaving isSupportedUrl to
                                // decide whether anything is added.
                                var originUrl = resolver.resolve(context, url) ?: ""
                                if (CoroutineUtils.isSupportedUrl(originUrl)) {
                                    arr.put(ReferrerParams.buildAttr(3, 1, originUrl))
                                }
                            }
                        }
                        
                        // 发送所有引荐信息
                        AdManager2.sendAttrs(params.key, arr.toString())
                        
                    } catch (e: Throwable) {
                        // Errors are only printed, so a failed read sends nothing but still lets
                        // endConnection run afterwards.
                        e.printStackTrace()
                    }
                }
            }
            
            // 结束连接（解绑服务、清理客户端）; teardown waits for the IO block to finish
            setup.endConnection()
        }
    }
}
