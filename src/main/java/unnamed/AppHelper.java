/*
 * Groups unrelated static helpers behind one shared instance: looking up a lifecycle coroutine
 * scope, fetching the messaging singleton, checking for a fragment, testing for a usable network,
 * and changing texture matrices. The helpers keep no state, and each can be called on its own in
 * any order. The AnimationCallback methods keep no state either.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.opengl.Matrix;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public class AppHelper implements AnimationCallback {

    /**
     * The one shared instance, for places that need an AnimationCallback object and not just the
     * static helpers.
     */
    public static final AppHelper INSTANCE = new AppHelper();

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public void onScroll(@NonNull android.view.MotionEvent event, float distanceX, float distanceY) {
        throw null;
    }

    /**
     * LifecycleOwner -> Lifecycle
     *
     * @param owner LifecycleOwner
     * @return LifecycleCoroutineScope
     */
    @NonNull
    public static final LifecycleCoroutineScope getLifecycleScope(@NonNull final LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static final FirebaseMessaging getMessaging() {
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        // Throws if getInstance() returned null, so callers never get a null messaging object
        // back.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * 检查网络是否连接可用(网络包含各种设备方式)
     *
     * @param context 上下文
     * @return true: 可用 / false: 不可用
     */
    /** Whether a fragment of the given class is on the screen's fragment manager (MiscUtils.hasSupportFragment). */
    public static boolean hasFragment(HostActivity activity, Class cls) {
        return MiscUtils.hasSupportFragment(activity, cls);
    }

    /**
     * Returns false when there is no active network or it has no capabilities. Otherwise it
     * returns true only for the five listed transports, so a network on any other transport counts
     * as unavailable. Validation and internet capability are not checked, so a Wi-Fi link with no
     * internet access still returns true.
     */
    public static boolean isNetworkAvailable(final @NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) return false;
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE);
    }

    /**
     * 绕画面中心旋转
     */
    public static void rotateAroundCenter(float[] matrix, float rotationDegrees) {
        // Matrix calls post-multiply, so on a coordinate the last translate applies first. It
        // moves the centre (0.5, 0.5) to the origin, then rotates about z, then moves back. For
        // example, (1, 0.5) at 90° goes to (0.5, 0), then (0, 0.5), then (0.5, 1).
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(matrix, 0, rotationDegrees, 0f, 0f, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
    }

    /**
     * 垂直翻转
     */
    public static void flipVertically(float[] matrix) {
        // The same translate sandwich with a y scale of -1 mirrors about y = 0.5. For example, y =
        // 0.2 becomes -0.3, then 0.3, then 0.8.
        Matrix.translateM(matrix, 0, 0f, 0.5f, 0f);
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
        Matrix.translateM(matrix, 0, -0f, -0.5f, 0f);
    }
}
