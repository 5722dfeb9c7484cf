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
        o93.e(activity, "activity");
        ActivityHolder.current = activity;
        String simpleName = activity.getClass().getSimpleName();
        if (activity.getClass().getSimpleName().equals(Strings.decode("", ""))) {
            return;
        }
        Strings.decode("", "");
        boolean hasSavedState = savedInstanceState != null;
        CreatedCallback createdCallback = CreatedCallback.INSTANCE;
        this.tracker.notifyActivityCreated(simpleName, hasSavedState, createdCallback);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        o93.e(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        o93.e(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        o93.e(activity, "activity");
        ActivityHolder.current = activity;
        String simpleName = activity.getClass().getSimpleName();
        Strings.decode("", "");
        ResumedCallback resumedCallback = ResumedCallback.INSTANCE;
        o93.e(resumedCallback, "callback");
        vy messenger = this.tracker.binaryMessenger;
        String label = Strings.decode("", "");
        by5 codecDelegate = AdRequester.codecDelegate;
        q04 codec = AdRequester.Companion.getCodec();
        new lw<>(messenger, label, codec, null).a(a30.d(simpleName), new ReplyAdapter(resumedCallback));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        o93.e(activity, "activity");
        o93.e(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        o93.e(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        o93.e(activity, "activity");
    }
}
