/*
 * Runs one start step on a camera session. It drops the session's previous request from the
 * submitter's pending queue and records the auto-start flag. It then either reports an error
 * through the callback, or builds a timestamped request, stores it as the session's pending
 * request and submits it.
 */
package unnamed;

/**
 * Replaces the session's pending request with a new one, or fails the callback when the camera is
 * not active.
 */
public final class CameraStartTask implements Runnable {
    public final CameraSession camera;

    public final CallbackFutures.Callback callback;

    public final boolean autoStart;

    public CameraStartTask(CameraSession stream, boolean autoStart, CallbackFutures.Callback callback) {
        this.camera = stream;
        this.autoStart = autoStart;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CameraSession stream = camera;
        boolean autoStart = this.autoStart;
        CallbackFutures.Callback callback = this.callback;
        RequestSubmitter submitter = stream.submitter;
        submitter.requestQueue.pending.remove(stream.pendingRequest);
        // Set before the activity check, so the flag changes even when the start fails.
        stream.autoStart = autoStart;

        if (!stream.active) {
            callback.onError(new CameraOperations.CameraError("Camera is not active."));
            return;
        }

        long timestamp = stream.submitter.nextTimestamp();

        CameraRequest request = new CameraRequest(stream, timestamp, callback);
        stream.pendingRequest = request;
        stream.submitter.submit(request);
    }
}
