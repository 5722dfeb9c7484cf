/*
 * Keeps shared activity state current from lifecycle callbacks. ActivityHolder.current follows the
 * most recently created or resumed activity. AppState.activityStarted is raised by any activity
 * other than DummyActivity. The CompletionFlag is set when an AdActivity is created and cleared
 * when it is destroyed. Resuming a BaseBindingActivity launches ActivityResumeDelayCoroutine,
 * which may clear the flag after a short wait.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.video.timewarp.activity.DummyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Passed to every ActivityResumeDelayCoroutine launched here, so both write the same flag.
     */
    public final CompletionFlag state;

    public ActivityLifecycleTracker(CompletionFlag completionFlag) {
        this.state = completionFlag;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        if (!(activity instanceof DummyActivity)) {
            AppState.activityStarted = true;
        }
        ActivityHolder.current = activity;
        // Creating any other activity resets the flag to false; it is not only set by ad
        // activities.
        this.state.value = activity instanceof AdActivity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        // The identity check keeps the destruction of an older activity from clearing a newer one
        // that is already stored.
        if (ActivityHolder.current == activity) {
            ActivityHolder.current = null;
        }
        if (activity instanceof AdActivity) {
            this.state.value = false;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        ActivityHolder.current = activity;
        if (activity instanceof BaseBindingActivity) {
            // The block runs in the activity's lifecycle scope, so the delayed check is cancelled
            // if that activity is destroyed first.
            CoroutineHelpersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) activity), null, new ActivityResumeDelayCoroutine(activity, this.state, null), 3);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        Intrinsics.checkNotNullParameter(bundle, Strings.decode("", ""));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
        if (!(activity instanceof DummyActivity)) {
            AppState.activityStarted = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, Strings.decode("", ""));
    }
}
