/*
 * Runs one of three unrelated jobs chosen by kind, reading first and second as the types that
 * branch needs. Kind 0 uploads a cutout request's local file to storage under a dated path and
 * blocks for the result. It then either reports failure through CutoutUploader's shared listener,
 * or records the remote path, notifies the listener and starts the cutout step. Kind 1 passes a
 * captured image to the capture request's executor, or closes the image if the tracker was
 * aborted. Any other kind passes first and second to U3.a, and any Throwable leaves run()
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.e;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.inmobi.media.U3;
import com.video.timewarp.analytics.FbEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundImageTask implements Runnable {
    /**
     * Selects the branch in run(): 0 uploads, 1 delivers a captured image, any other value takes
     * the default call. first and second must match the casts of that branch, or run() throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BackgroundImageTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0: {
                    StorageService storage = (StorageService) first;
                    CutoutRequest request = (CutoutRequest) second;
                    StorageRef root = storage.getReference();
                    String date = TimeFormat.formatDate(System.currentTimeMillis());
                    String localPath = request.localPath;
                    // The remote path is the fixed prefix, then the formatted current date, then
                    // the value StringExt.fileName gives for the local path, joined by slashes, so
                    // uploads are grouped by day.
                    String remotePath = StringConcat.of("time_cutout/upload/", date, "/", StringExt.fileName(localPath));
                    StorageRef target = root.child(remotePath);
                    // Declared outside the try so the finally block can close it on success, on an
                    // error result and on an exception.
                    FileInputStream stream = null;
                    try {
                        File file = new File(request.localPath);
                        stream = new FileInputStream(file);
                        // The upload is also stored in the shared CutoutUploader.currentUpload
                        // slot, which is read back below for the wait.
                        StorageUpload upload = CutoutUploader.currentUpload = target.putStream(stream);
                        UploadProgressCallback callback = new UploadProgressCallback(request);
                        UploadListenerWrapper wrapper = new UploadListenerWrapper(callback);
                        Preconditions.checkNotNull(wrapper);
                        // The listener wrapper around a callback built from this request is queued
                        // before the blocking wait starts.
                        upload.listenerQueue.add(null, null, wrapper);
                        StorageUpload current = CutoutUploader.currentUpload;
                        Intrinsics.checkNotNull(current);
                        // Waits at most half the request's timeout, for example 10000 ms when
                        // timeoutMs is 20000. If the upload is not done by then, Tasks.await
                        // throws TimeoutException and the catch below handles it.
                        StorageUpload.Snapshot snapshot = (StorageUpload.Snapshot) Tasks.await(current, request.timeoutMs / 2, TimeUnit.MILLISECONDS);
                        // Elapsed time is measured from request.startTime, not from the start of
                        // this upload, so earlier work counts too. Going over the whole budget
                        // fails the request even when the upload itself finished.
                        if (System.currentTimeMillis() - request.startTime > request.timeoutMs) {
                            AppLog.error("CutoutImageTask", "uploadImage: timeout");
                            Analytics.logEvent(FbEvent.AiFail, "TimeoutError");
                            CutoutUploader.reportError("upload timeout", request);
                            CutoutUploader.Listener listener = CutoutUploader.listener;
                            if (listener != null) {
                                listener.onFailure(0, "timeout");
                            }
                            return;
                        }
                        // Success means a non-null snapshot with metadata. A null snapshot, or one
                        // without metadata, falls through to the error path below.
                        if (snapshot != null && snapshot.metadata != null) {
                            request.remotePath = remotePath;
                            AppLog.log(3, "CutoutImageTask",
                                    "uploadImage: success: -- \u8017\u65f6{ "
                                    + (System.currentTimeMillis() - request.startTime) + " ms " + request.remotePath + "}");
                            // A pending cancel is consumed here by resetting the flag to false.
                            // The request then ends without notifying the listener or starting the
                            // cutout.
                            AtomicBoolean cancelled = CutoutCancelState.cancelled;
                            if (cancelled.get()) {
                                cancelled.set(false);
                                return;
                            }
                            Analytics.logEvent(FbEvent.MagicBG_Process, "Photo_Upload");
                            CutoutUploader.Listener listener = CutoutUploader.listener;
                            if (listener != null) {
                                listener.onUploaded(request.remotePath);
                            }
                            // Runs only after remotePath has been set above, so the next stage
                            // sees the uploaded location.
                            CutoutUploader.startCutout(request);
                            return;
                        }
                        Analytics.logEvent(FbEvent.AiFail, "Bg_Photo");
                        // The message may be null when there is no snapshot or no error; the
                        // listener then gets the fallback text.
                        Throwable error = snapshot != null ? snapshot.error : null;
                        String message = error != null ? error.getMessage() : null;
                        CutoutUploader.reportError("uploadImage: error: " + message, request);
                        CutoutUploader.Listener listener = CutoutUploader.listener;
                        if (listener != null) {
                            listener.onFailure(0, message != null ? message : "uploadImage error");
                        }
                        AppLog.error("CutoutImageTask", "uploadImage: error: " + message);
                        return;
                    } catch (Exception ex) {
                        String message = ex.getMessage();
                        if (message != null) {
                            if (!StringExt.contains(message, "canceled", false)) {
                                Analytics.logEvent(FbEvent.AiFail, "Bg_Photo");
                                AppLog.log(3, "CutoutImageTask", "uploadImage: error ".concat(message));
                                CutoutUploader.Listener listener = CutoutUploader.listener;
                                if (listener != null) {
                                    listener.onFailure(0, "uploadImage catch--> error " + ex.getMessage());
                                }
                            }
                        } else {
                            Analytics.logEvent(FbEvent.AiFail, "Bg_Photo");
                            CutoutUploader.Listener listener = CutoutUploader.listener;
                            if (listener != null) {
                                listener.onFailure(0, "uploadImage catch--> error " + ex.getMessage());
                            }
                        }
                        return;
                    } finally {
                        if (stream != null) {
                            // Closes the file stream after every outcome of the upload, including
                            // early returns.
                            CutoutUploader.closeQuietly(stream);
                        }
                    }
                }
                case 1: {
                    ImageCaptureNode node = (ImageCaptureNode) first;
                    AutoCloseable image = (e) second;
                    CaptureRequestTracker tracker = node.tracker;
                    // The tracker is read and changed only after this main-thread check passes.
                    Threads.checkMainThread();
                    // An aborted request no longer takes the image, so the image is closed here
                    // instead of being delivered.
                    if (tracker.aborted) {
                        image.close();
                    } else {
                        // Enforces call order: the capture completer's future must already be done
                        // before the final result is marked, or the check fails with this message.
                        CoroutineUtils.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureCompleter.future.isDone());
                        tracker.markFinalResult();
                        CaptureRequestInfo info = tracker.request;
                        // Delivery runs on the request's own executor rather than on the main
                        // thread, with the request info and the image carried in a kind-1
                        // CaptureDispatchTask.
                        info.getExecutor().execute(new CaptureDispatchTask(1, info, image));
                    }
                    return;
                }
                default:
                    U3.a((Integer) first, (Context) second);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no ClassCastException occurs and the
        // original throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
