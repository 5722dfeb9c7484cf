package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** A screen's lifecycle scope (LifecycleOwnerKt) and the network check, under the names the home screen calls. */
public final class LifecycleUtils {
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppHelper.isNetworkAvailable(context);
    }
}
