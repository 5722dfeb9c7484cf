/*
 * Lifecycle observer that stores the latest created or resumed Activity in ActivityHolder.current
 * and reports those two events through the AdRequester it holds. On create it passes the
 * activity's simple name and whether saved state exists to notifyActivityCreated. On resume it
 * sends the simple name over a new Flutter MessageChannel on the requester's binary messenger. The
 * other callbacks only check that their arguments are non-null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final AdRequester tracker;

    public ActivityTracker(AdRequester tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Stored before the name check below, so even the skipped activity class becomes the
        // current one.
        ActivityHolder.current = activity;
        String simpleName = activity.getClass().getSimpleName();
        // An activity whose simple name matches this decoded string gets no created report.
        if (activity.getClass().getSimpleName().equals(Strings.decode("", ""))) {
            return;
        }
        Strings.decode("", "");
        // A non-null bundle means the activity is being recreated from saved state.
        boolean hasSavedState = savedInstanceState != null;
        CreatedCallback createdCallback = CreatedCallback.INSTANCE;
        this.tracker.notifyActivityCreated(simpleName, hasSavedState, createdCallback);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityHolder.current = activity;
        String simpleName = activity.getClass().getSimpleName();
        Strings.decode("", "");
        ResumedCallback resumedCallback = ResumedCallback.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumedCallback, "callback");
        io.flutter.plugin.common.BinaryMessenger messenger = this.tracker.binaryMessenger;
        String label = Strings.decode("", "");
        io.flutter.plugin.common.MessageCodec<Object> codecDelegate = AdRequester.codecDelegate;
        io.flutter.plugin.common.MessageCodec<Object> codec = AdRequester.Companion.getCodec();
        // A new channel is built on every resume. The payload is a one-element list holding the
        // simple name, and any reply just runs the no-op ResumedCallback.
        new MessageChannel<>(messenger, label, codec, null).send(java.util.Collections.singletonList(simpleName), reply -> resumedCallback.invoke());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
