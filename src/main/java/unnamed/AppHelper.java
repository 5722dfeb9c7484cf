package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.opengl.Matrix;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;

/**
 * A stateless shared instance. Its onStart and onStop do nothing.
 */
public class AppHelper implements AnimationCallback {

    public static final AppHelper INSTANCE = new AppHelper();

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * This always throws a NullPointerException.
     */
    public void onScroll(@NonNull TouchEvent event, float distanceX, float distanceY) {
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
        Preconditions3.checkNotNullParameter(owner, "<this>");
        Lifecycle lifecycle = owner.getLifecycle();
        Preconditions3.checkNotNullParameter(lifecycle, "<this>");

        ValueHolder holder = lifecycle.a;

        // If the lifecycle has no scope yet, this builds one and installs it with compareAndSet.
        // Only the thread that wins launches LifecycleScopeBlock, so each lifecycle gets at most
        // one launched scope. A thread that loses drops its scope and loops to return the
        // winner's.
        while (true) {
            LifecycleCoroutineScope existing = (LifecycleCoroutineScope) holder.valueRef.get();
            if (existing != null) {
                return existing;
            }

            // loads the default dispatcher
            SchedulerDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            CoroutineContext context = CoroutineContext.a_2.a_3.c(
                    new Job(),
                    Dispatchers.a.l0()
            );

            LifecycleCoroutineScope newScope = new LifecycleCoroutineScope(lifecycle, context);

            AtomicReference ref = holder.valueRef;
            do {
                if (ref.compareAndSet(null, newScope)) {
                    // loads the default dispatcher
                    SchedulerDispatcher launchDispatcher = DispatcherDefaults.DEFAULT;
                    CoroutineHelpersKt.launch(
                            newScope,
                            Dispatchers.a.l0(),
                            new LifecycleScopeBlock(newScope, null),
                            2);
                    return newScope;
                }
            } while (ref.get() == null);
        }
    }

    public static final FirebaseMessaging getMessaging() {
        FirebaseMessaging instance;
        a_2 mutex = FirebaseMessaging.m;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppContextProvider.getFirebaseApp());
        }


        Preconditions3.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * 检查网络是否连接可用(网络包含各种设备方式)
     *
     * @param context 上下文
     * @return true: 可用 / false: 不可用
     */
    public static boolean isNetworkAvailable(final @NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) return false;
        // This returns true only for the listed transports. It does not check validation, so a
        // connected network without internet access still counts as available.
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
        // Matrix calls post-multiply, so the last translate acts on a point first. The point is
        // moved so 0.5,0.5 is the origin, rotated about z, then moved back. For example, 90° maps
        // (1, 0.5) to (0.5, 1).
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(matrix, 0, rotationDegrees, 0f, 0f, 1f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f);
    }

    /**
     * 垂直翻转
     */
    public static void flipVertically(float[] matrix) {
        // This maps v to 1 − v, so 0.2 becomes 0.8. x is unchanged.
        Matrix.translateM(matrix, 0, 0f, 0.5f, 0f);
        Matrix.scaleM(matrix, 0, 1f, -1f, 1f);
        Matrix.translateM(matrix, 0, -0f, -0.5f, 0f);
    }
}
