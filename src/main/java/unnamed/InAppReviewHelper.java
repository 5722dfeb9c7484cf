package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.video.timewarp.analytics.FbEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppReviewHelper {
    public PlayReviewManager reviewManager;
    public PlayReviewInfo reviewInfo;
    public boolean requestPending;
    public final Activity activity;

    public InAppReviewHelper(Activity activity) {
        this.activity = activity;
    }

    public final void launchReviewFlow(PlayReviewManager reviewManager, PlayReviewInfo reviewInfo, BuilderAction<? super Boolean, Unit> userHandler, Function0<Unit> request) {
        Analytics.logEvent(FbEvent.PV_UV, "Rating_PV");
        Analytics.logEvent(FbEvent.GiftVideo_flow, "Rating_PV");
        Task<Void> taskA;
        if (reviewInfo.isNoOp()) {
            taskA = Tasks.forResult(null);
        } else {
            Activity activity = this.activity;
            // The review dialog is shown through Play Core's wrapper activity
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource source = new TaskCompletionSource<>();
            Handler handler = reviewManager.handler;
            intent.putExtra("result_receiver", new ReviewResultReceiver(handler, source));
            activity.startActivity(intent);
            taskA = source.getTask();
        }

        taskA.addOnCompleteListener(new ReviewCompleteListener(request, userHandler));

    }

    public final void requestReview(Function0<Unit> request, BuilderAction<? super Boolean, Unit> userHandler) {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            request.invoke();
            return;
        }
        if (AppDataStore.getBooleanFrom(AppDataStore.INSTANCE, AppDataStore.Keys.getRatedKey())) {
            userHandler.invoke(true);
            return;
        }
        Context appContext = activity;
        if (AppDataStore.getBoolean((PrefStore.Key) AppDataStore.Keys.ratingDeclinedKey.getValue())) {
            userHandler.invoke(false);
            return;
        }
        if (this.requestPending) {
            AppDataStore.put(AppDataStore.Keys.getRatedKey(), true);
            userHandler.invoke(true);
            return;
        }
        PlayReviewManager reviewManager = this.reviewManager;
        PlayReviewInfo reviewInfo = this.reviewInfo;
        if (reviewManager != null && reviewInfo != null) {
            this.reviewManager = null;
            this.reviewInfo = null;
            launchReviewFlow(reviewManager, reviewInfo, userHandler, request);
        } else {
            Context anApplicationContext = appContext.getApplicationContext();
            if (anApplicationContext == null) {
                anApplicationContext = appContext;
            }
            PlayReviewManager reviewManager2 = new PlayReviewManager(new ReviewServiceClient(anApplicationContext));

            Preconditions2.checkNotNull(reviewManager2.requestReviewFlow().addOnSuccessListener((new ReviewInfoCallback(userHandler, this, reviewManager2, request))::invoke).addOnFailureListener(new ReviewFailureListener(request)));
        }
    }
}
