package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.video.timewarp.MyApp
import com.video.timewarp.analytics.FbEvent

/** Dimensions and the network state, from the application context. */
object AppUtils {
    @JvmStatic
    fun dimen(id: Int): Int = MyApp.appContext.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun isOnline(): Boolean {
        val manager = MyApp.appContext.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** An analytics event with its value. */
    @JvmStatic
    fun logFbEvent(event: FbEvent, value: String) = Analytics.logEvent(event, value)

    /** A log line for crash reports. */
    @JvmStatic
    fun logEvent(context: Context, message: String) = Analytics.log(context, message)
}
