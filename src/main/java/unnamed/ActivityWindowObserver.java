/*
 * Watches one activity, held weakly, and tells a WindowCallback when that activity pauses or is
 * destroyed, and also hands out a WindowManager for it. The caller sets activityRef and
 * application first. register then stores the callback and subscribes to lifecycle events: through
 * the application below API 29, and on the activity itself from API 29. It records which route it
 * used in registered, so unregister can undo the same one. Because application-level callbacks
 * report every activity, each callback checks that the activity is the tracked one, and destroy of
 * that activity notifies the callback and then unregisters.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class ActivityWindowObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so this observer does not keep the activity from being garbage collected; a cleared
     * reference is handled the same as null.
     */
    public WeakReference<Activity> activityRef;

    public Application application;

    /**
     * Set by register and cleared by unregister, so events that arrive after unregister notify
     * nothing.
     */
    public WindowCallback callback;
    // True when the callbacks were registered on the application instead of the activity
    public boolean registered;

    public final void register(WindowCallback callback) {
        this.callback = callback;
        Activity activity = null;
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            activity = weakReference.get();
        }
        // With no live activity nothing is subscribed, although the callback stays stored.
        if (activity != null) {
            // Activity.registerActivityLifecycleCallbacks exists only from API 29, so older
            // versions go through the application, which must be set at this point.
            if (Build.VERSION.SDK_INT < 29) {
                Application application = this.application;
                application.registerActivityLifecycleCallbacks(this);
                this.registered = true;
            } else {
                activity.registerActivityLifecycleCallbacks(this);
                this.registered = false;
            }
        }
    }

    /**
     * Clears the callback first, then removes the subscription along the route recorded in
     * registered. The finally block resets the state even when removal throws, so a second call
     * finds nothing to undo.
     */
    public final void unregister() {
        Application application = this.application;
        this.callback = null;
        try {
            if (this.registered && application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            } else {
                WeakReference<Activity> weakReference = this.activityRef;
                Activity activity = weakReference != null ? weakReference.get() : null;
                if (activity != null) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        activity.unregisterActivityLifecycleCallbacks(this);
                    } else if (application != null) {
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            this.activityRef = null;
            this.registered = false;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        WeakReference weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() == activity) {
            WindowCallback windowCallback = this.callback;
            if (windowCallback != null) {
                // Notified before unregister runs, because unregister clears callback.
                windowCallback.onActivityInactive();
            }
            unregister();
            this.activityRef = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        WeakReference weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() == activity) {
            WindowCallback windowCallback = this.callback;
            if (windowCallback != null) {
                windowCallback.onActivityInactive();
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Returns the live activity's WindowManager, or null if that activity is destroyed. The
     * application's window service is used only when the reference is missing or cleared, and null
     * is returned if application is unset too.
     */
    public final WindowManager getWindowManager() {
        WeakReference<Activity> weakReference = this.activityRef;
        Activity activity = weakReference != null ? weakReference.get() : null;
        if (activity == null) {
            Context context = this.application;
            if (context != null) {
                // "window" is the value of Context.WINDOW_SERVICE.
                return (WindowManager) context.getSystemService("window");
            }
            return null;
        } else if (activity.isDestroyed()) {
            return null;
        } else {
            return activity.getWindowManager();
        }
    }
}
