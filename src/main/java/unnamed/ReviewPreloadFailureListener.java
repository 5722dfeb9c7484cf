/*
 * Logs a failed preload task's exception under the GoogleReviewHelper tag; nothing is retried.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewPreloadFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
        Logger.error("GoogleReviewHelper", "preload failed", exception);
    }
}
