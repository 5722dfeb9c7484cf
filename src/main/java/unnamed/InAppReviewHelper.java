/*
 * Decides whether to show the Play in-app review flow for the held activity and runs it.
 * requestReview answers through its callbacks without launching when the activity is finishing or
 * destroyed, when a rated or declined flag is stored, or when a request is pending. Otherwise it
 * launches with a cached ReviewManager and ReviewInfo when both are held, or first asks a new
 * manager for review info. launchReviewFlow logs analytics events and hands both callbacks to the
 * completion listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.video.timewarp.analytics.FbEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewHelper {
    /**
     * Cached manager and review info; requestReview launches with them only when both are set, and
     * clears both first so each pair is used once.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    /**
     * When true, requestReview stores the rated flag and reports true without showing any flow.
     */
    public boolean requestPending;
    public final Activity activity;

    public InAppReviewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Two analytics events are logged before launching, and the completion listener gets both the
     * request and userHandler callbacks.
     */
    public final void launchReviewFlow(ReviewManager reviewManager, ReviewInfo reviewInfo, Function1<? super Boolean, Unit> userHandler, Function0<Unit> request) {
        Analytics.logEvent(FbEvent.PV_UV, "Rating_PV");
        Analytics.logEvent(FbEvent.GiftVideo_flow, "Rating_PV");
        Task<Void> taskA = reviewManager.launchReviewFlow(this.activity, reviewInfo);

        taskA.addOnCompleteListener(new ReviewCompleteListener(request, userHandler));

    }

    public final void requestReview(Function0<Unit> request, Function1<? super Boolean, Unit> userHandler) {
        Activity activity = this.activity;
        // A finishing or destroyed activity can't host the flow, so only request is run.
        if (activity.isFinishing() || activity.isDestroyed()) {
            request.invoke();
            return;
        }
        if (AppDataStore.getBooleanFrom(AppDataStore.instance, AppDataStore.Keys.getRatedKey())) {
            userHandler.invoke(true);
            return;
        }
        Context appContext = activity;
        if (AppDataStore.getBooleanFrom((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.ratingDeclinedKey.getValue())) {
            userHandler.invoke(false);
            return;
        }
        if (this.requestPending) {
            AppDataStore.put(AppDataStore.Keys.getRatedKey(), true);
            userHandler.invoke(true);
            return;
        }
        ReviewManager reviewManager = this.reviewManager;
        ReviewInfo reviewInfo = this.reviewInfo;
        if (reviewManager != null && reviewInfo != null) {
            // Cleared before launching, so the next call takes the else branch and asks a new
            // manager for review info.
            this.reviewManager = null;
            this.reviewInfo = null;
            launchReviewFlow(reviewManager, reviewInfo, userHandler, request);
        } else {
            // The manager is built on the application context, or on the activity itself when that
            // returns null.
            Context anApplicationContext = appContext.getApplicationContext();
            if (anApplicationContext == null) {
                anApplicationContext = appContext;
            }
            ReviewManager reviewManager2 = ReviewManagerFactory.create(anApplicationContext);

            Intrinsics.checkNotNull(reviewManager2.requestReviewFlow().addOnSuccessListener((new ReviewInfoCallback(userHandler, this, reviewManager2, request))::invoke).addOnFailureListener(new ReviewFailureListener(request)));
        }
    }
}
