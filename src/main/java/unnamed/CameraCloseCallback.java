/*
 * Future callback run when a pending request finishes. On success it removes the request from its
 * Camera2 owner. If the owner's state allows it and no requests remain, it also closes and clears
 * the owner's session. Failures are ignored.
 */
package unnamed;

public final class CameraCloseCallback implements FutureCallback {
    public final Camera2 owner;
    public final PendingRequest pendingRequest;

    public CameraCloseCallback(Camera2 camera2, PendingRequest pendingRequest2) {
        this.owner = camera2;
        this.pendingRequest = pendingRequest2;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.owner.pendingRequests.remove(this.pendingRequest);
        int ordinal = this.owner.state.ordinal();
        // Ordinals 1 and 5 go straight to the empty check. Ordinal 6, and ordinal 7 with a nonzero
        // retry count, log first and then check. Any other state returns without closing.
        if (ordinal != 1 && ordinal != 5) {
            if (ordinal != 6 && (ordinal != 7 || this.owner.retryCount == 0)) {
                return;
            }
            this.owner.log("Camera reopen required. Checking if the current camera can be closed safely.", null);
        }
        if (this.owner.pendingRequests.isEmpty()) {
            Camera2 camera2 = this.owner;
            if (camera2.session != null) {
                camera2.log("closing camera", null);
                this.owner.session.close();
                this.owner.session = null;
            }
        }
    }
}
