/*
 * Chooses a GlideRequest for a Context, Fragment or FragmentActivity. Off the main thread, or for
 * an Application context, every call falls back to one application-wide manager created lazily
 * under the object's lock. On the main thread, activities and fragments first register their
 * activity with the frame waiter and then get a lifecycle-scoped manager from
 * LifecycleRetriever.getOrCreate. Wrapped contexts are unwrapped recursively until an activity or
 * the application path is reached.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * An empty implementation; the interface declares no methods.
     */
    public static final RequestManagerFactory2 DEFAULT_FACTORY = new RequestManagerFactory2() {
    };

    /**
     * Volatile so the double-checked creation in get(Context) publishes a fully built manager to
     * other threads.
     */
    public volatile GlideRequest requestManager;

    public final CompactMap<View, Fragment> viewToFragment = new CompactMap<>();

    public final RequestManagerFactory2 factory;

    public final LifecycleRetriever lifecycleHandler;

    public final FrameWaiter connectivityFactory;

    @Nullable
    public static Activity findActivity(@NonNull Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Maps each fragment's root view to that fragment and descends into its child fragments.
     * Fragments without a view are skipped along with their children, and a repeated view keeps
     * the last fragment put.
     */
    public static void collectFragmentViews(@Nullable List list, @NonNull Map map) {
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Fragment next = (Fragment) it.next();
            if (next != null && next.getView() != null) {
                map.put(next.getView(), next);
                collectFragmentViews(next.getChildFragmentManager().c.f(), map);
            }
        }
    }

    public RequestManagerRetriever() {
        RequestManagerFactory2 requestManagerFactory = DEFAULT_FACTORY;
        this.factory = requestManagerFactory;
        this.lifecycleHandler = new LifecycleRetriever(requestManagerFactory);
        // FirstFrameWaiter is used only when both hardware bitmap flags are true; otherwise the
        // waiter does nothing.
        this.connectivityFactory = (HardwareBitmapState.hardwareBitmapsSupported && HardwareBitmapState.waitForFirstFrame) ? new FirstFrameWaiter() : new NoOpFrameWaiter();
    }

    @NonNull
    public final GlideRequest get(@NonNull Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        // Only the main thread can use activity-scoped managers; every other case drops to the
        // shared application-wide manager below.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return get((FragmentActivity) context);
            }
            // Unwraps a wrapper to its base, so a wrapper around a FragmentActivity resolves to
            // that activity's manager.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return get(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context.getApplicationContext());
                    AppLifecycle appLifecycle = new AppLifecycle();
                    EmptyTreeNode treeNode = new EmptyTreeNode();
                    Context applicationContext = context.getApplicationContext();
                    this.requestManager = new GlideRequest(glide, appLifecycle, treeNode, applicationContext);
                }
            }
        }
        return this.requestManager;
    }

    @NonNull
    public final GlideRequest get(@NonNull Fragment fragment) {
        // Throws when the fragment has no context, which happens before attach or after destroy.
        Intrinsics.checkNotNull(fragment.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
        // Off the main thread the application-wide manager is used instead of the fragment's
        // lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return get(fragment.getContext().getApplicationContext());
        }
        if (fragment.getActivity() != null) {
            this.connectivityFactory.register(fragment.getActivity());
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Context context = fragment.getContext();
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context.getApplicationContext());
        ComponentLifecycle lifecycle = fragment.getLifecycle();
        boolean isVisible = fragment.isVisible();
        LifecycleRetriever lifecycleRetriever = this.lifecycleHandler;
        // The fragment's own visibility is passed as the flag that get(FragmentActivity) derives
        // from finishing.
        return lifecycleRetriever.getOrCreate(context, glide, lifecycle, childFragmentManager, isVisible);
    }

    @NonNull
    public final GlideRequest get(@NonNull FragmentActivity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return get(activity.getApplicationContext());
        }
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        this.connectivityFactory.register(activity);
        Activity findActivity = findActivity(activity);
        // True unless the activity is finishing; findActivity returns the activity itself here.
        boolean z = findActivity == null || !findActivity.isFinishing();
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(activity.getApplicationContext());
        ComponentLifecycle lifecycle = activity.getLifecycle();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        LifecycleRetriever lifecycleRetriever = this.lifecycleHandler;
        return lifecycleRetriever.getOrCreate(activity, glide, lifecycle, supportFragmentManager, z);
    }

    @Override // android.os.Handler.Callback
    @Deprecated
    public final boolean handleMessage(Message message) {
        // Returns false so that no message is reported as handled.
        return false;
    }

    public interface RequestManagerFactory2 {
    }
}
