package unnamed;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/** A review flow obtained ahead of time: kept by the helper for when the review is asked. */
public final class ReviewSuccessListener {
    public final InAppReviewHelper helper;
    public final ReviewManager manager;

    public ReviewSuccessListener(InAppReviewHelper helper, ReviewManager manager) {
        this.helper = helper;
        this.manager = manager;
    }

    public final void invoke(ReviewInfo info) {
        helper.reviewManager = manager;
        helper.reviewInfo = info;
    }
}
