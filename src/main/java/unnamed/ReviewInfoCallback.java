/*
 * Holds the result handler, the helper, the review manager and the fallback request until review
 * info arrives, then hands all of them with the info to helper.launchReviewFlow.
 */
package unnamed;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The review info has come: the review flow starts. */
public final class ReviewInfoCallback {
    public final Function1<? super Boolean, Unit> userHandler;
    public final InAppReviewHelper helper;
    public final ReviewManager reviewManager;
    /**
     * Not invoked here; it is passed on unchanged to launchReviewFlow.
     */
    public final Function0<Unit> request;

    public ReviewInfoCallback(Function1<? super Boolean, Unit> userHandler, InAppReviewHelper helper, ReviewManager reviewManager, Function0<Unit> request) {
        this.userHandler = userHandler;
        this.helper = helper;
        this.reviewManager = reviewManager;
        this.request = request;
    }

    /**
     * Not an interface method, so callers call it directly with the ReviewInfo.
     */
    public final void invoke(ReviewInfo reviewInfo) {
        helper.launchReviewFlow(reviewManager, reviewInfo, userHandler, request);
    }
}
