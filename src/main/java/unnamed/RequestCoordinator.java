/*
 * Contract a coordinator offers to Glide requests: it decides whether a request may set its image
 * or report clears and status changes, receives success and failure callbacks, and exposes its
 * root; RequestStatus marks only SUCCESS and FAILED as complete.
 */
package unnamed;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {

    enum RequestStatus {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        private final boolean isComplete;

        RequestStatus(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return this.isComplete;
        }
    }

    boolean canNotifyCleared(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canSetImage(Request request);

    RequestCoordinator getRoot();

    boolean isAnyResourceSet();

    void onRequestFailed(Request request);

    void onRequestSuccess(Request request);
}
