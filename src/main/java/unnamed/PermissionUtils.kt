package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** Denied, asked for before, and Android no longer shows its dialog ("don't ask again"). */
    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED &&
            SpConfig.getBoolean(StringCipher.decode("", "") + permission) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
