package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle scope of a fragment or activity, and the network check, as the magic-background code names them. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static LifecycleScope getLifecycleScope(LifecycleOwner owner) {
        return new LifecycleScope(AppHelper.getLifecycleScope(owner));
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppHelper.isNetworkAvailable(context);
    }
}
