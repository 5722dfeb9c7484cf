/*
 * Reacts to install referrer setup completion: an OK response reads the referrer on the IO
 * dispatcher and stores it through DeviceSession, and every response code then closes the setup's
 * service connection.
 */
package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InstallReferrerListener2(
    private val setup: InstallReferrerSetup,
    private val context: Context
) : InstallReferrerListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Each callback runs in a new scope with its own Job, so it is not tied to any caller's
        // lifecycle.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                withContext(Dispatchers.IO) {
                    try {
                        val response = setup.getReferrerDetails()
                        val referrer = response.bundle.getString("install_referrer") // 提取推荐人信息
                        // A null referrer is stored as an empty string.
                        DeviceSession.storeUserId(
                            context,
                            referrer ?: ""
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            // Teardown runs after the IO block, whether the lookup succeeded, failed inside the
            // catch, or was skipped because the code was not OK.
            setup.state = 3 // 连接已关闭
            if (setup.serviceConnection != null) {
                ReferrerLogger.logVerbose("Unbinding from service.")
                setup.context.unbindService(setup.serviceConnection!!)
                setup.serviceConnection = null
            }
            setup.service = null
        }
    }
}
