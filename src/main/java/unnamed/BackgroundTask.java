/*
 * Bundles several unrelated deferred jobs into one Runnable: the constructor stores a kind
 * selector and two untyped slots, and run() casts those slots to the types the chosen branch
 * expects, so each kind must be paired with matching objects or a ClassCastException follows. Kind
 * 0 applies a fragment operation's final state to its view. Kind 1 flushes a pending update once
 * the list fragment has an adapter. Kind 2 sends queued transport events blocking and then
 * releases a latch. Kind 3 uploads a background-replacement video and reports the outcome through
 * VideoReplaceBgTask's shared static state. The remaining kinds forward both slots to library
 * calls.
 */
package unnamed;

import android.util.Log;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.inmobi.media.Yd;
import com.video.timewarp.analytics.FbEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable {
    /**
     * Chooses the branch in run(); 0 to 4 have their own cases and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Cast differently per kind; it is the receiver of the branch's work, such as the controller,
     * fragment, sender or storage client.
     */
    public final Object target;
    /**
     * Cast differently per kind; it is the second input, such as the operation, the latch or the
     * upload job description.
     */
    public final Object argument;

    public BackgroundTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            androidx.fragment.app.SpecialEffectsController controller = (androidx.fragment.app.DefaultSpecialEffectsController) target;
            androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) argument;
            // These Kotlin checks throw a NullPointerException naming the parameter if either slot
            // is null.
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(operation, "$operation");
            operation.getFinalState().applyState(operation.getFragment().getView());
            return;
        }
        case 1: {
            final SongListFragment listFragment =  (SongListFragment) target;
            final MusicOnlineFragment2 fragment = (MusicOnlineFragment2) argument;
            // Without an adapter the task does nothing, and the pending update stays unflushed.
            if (listFragment.adapter != null) {
                fragment.flushPendingUpdate();
            }
            return;
        }
        case 2: {
            final EventSender sender = (EventSender) target;
            final CountDownLatch signal = (CountDownLatch) argument;
            // Any exception from the blocking send is swallowed, so the countdown below always
            // runs and a thread waiting on the latch is not left blocked.
            try {
                Transport<Event> transport = sender.transport;
                Priority priority = Priority.HIGHEST;
                ForcedSender.sendBlocking(transport, priority);
            } catch (Exception ignored) {
            }
            signal.countDown();
            return;
        }
        case 3: {
            final StorageClient storage = (StorageClient) target;
            final VideoReplaceBean replaceTaskInfo = (VideoReplaceBean) argument;
            // Acts only as a null check on the singleton; the progress and cancelled values read
            // next are static and shared with the progress poller.
            VideoReplaceBgTask.instance.getClass();
            final AtomicInteger progress = VideoReplaceBgTask.progress;
            final AtomicBoolean cancelled = VideoReplaceBgTask.cancelled;
            final StorageReference root = storage.getReference();
            final String date = DateFormatter.format(System.currentTimeMillis());
            final String localFilePath = replaceTaskInfo.videoPath;
            Intrinsics.checkNotNullExpressionValue(File.separator, "separator");
            // The remote path is the fixed prefix, the formatted current date, a slash and the
            // name StringSearch.fileName derives from the local path, e.g. date D and name
            // clip.mp4 give time_replaceBg/upload/D/clip.mp4.
            final String uploadPath = FirebaseTransportComponent.concat("time_replaceBg/upload/", date, "/", StringSearch.fileName(localFilePath));
            final StorageReference imgBgRef = root.child(uploadPath);
            FileInputStream fis = null;
            try {
                final File file = new File(replaceTaskInfo.videoPath);
                fis = new FileInputStream(file);
                // The upload is also stored in VideoReplaceBgTask.taskListener, so other code can
                // reach the upload while it runs; the wait below reads it back from there.
                KeyConfig uploadTask = VideoReplaceBgTask.taskListener = imgBgRef.putStream(fis);
                ActionHandler handler = new ActionHandler(replaceTaskInfo, 2);
                FunctionConsumer consumer = new FunctionConsumer(handler);
                Preconditions.checkNotNull(consumer);
                // The listener is attached before the wait, so upload events reach the
                // ActionHandler built for this job.
                uploadTask.callbacks.addListener(null, null, consumer);
                // Progress 1 marks the upload as started; the timeout, error and non-cancel
                // exception paths reset it to 0, while a canceled upload leaves it as is.
                progress.set(1);
                KeyConfig keyConfig = VideoReplaceBgTask.taskListener;
                Intrinsics.checkNotNull(keyConfig);
                // Waits at most half of the job's timeout, e.g. 30000 ms for a timeoutMs of 60000;
                // if the upload has not finished by then, Tasks.await throws and the catch block
                // handles it.
                KeyConfig.Result result = (KeyConfig.Result) Tasks.await(keyConfig, replaceTaskInfo.timeoutMs / 2, TimeUnit.MILLISECONDS);
                // Elapsed time is measured from the job's startTime, not from the wait, so time
                // spent before this task also counts against the full timeoutMs even when the
                // upload finished.
                if (System.currentTimeMillis() - replaceTaskInfo.startTime > replaceTaskInfo.timeoutMs) {
                    Logger.warn("VideoReplaceBgTask", "uploadImage: timeout");
                    Analytics.logEvent(FbEvent.AiFail, "TimeoutError");
                    Analytics.logEvent(FbEvent.AiFail, "Bg_Video");
                    VideoReplaceBgTask.reportTaskError("upload timeout", replaceTaskInfo);
                    progress.set(0);
                    // The listener hears only about a job that is not cancelled and is still the
                    // active one, meaning a non-empty activeTaskKey equal to this job's key; each
                    // branch repeats this guard so results of a replaced job stay silent.
                    if (!cancelled.get() && !StringSearch.isEmpty(VideoReplaceBgTask.activeTaskKey) && Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, replaceTaskInfo.key)) {
                        MagicBgDelegate videoProgressListener = VideoReplaceBgTask.progressListener;
                        if (videoProgressListener != null) {
                            videoProgressListener.onError(0, "timeout");
                        }
                    }
                } else if (result != null && result.value != null) {
                    Intrinsics.checkNotNullParameter(uploadPath, "<set-?>");
                    // The remote path is kept on the job so the processing step started below can
                    // refer to the uploaded file.
                    replaceTaskInfo.videoKey = uploadPath;
                    Logger.log(3, "VideoReplaceBgTask", "uploadImage: success: -- 耗时{ " + (System.currentTimeMillis() - replaceTaskInfo.startTime) + " ms " + replaceTaskInfo.videoKey + "}");
                    // A success for a cancelled or replaced job is dropped, and the cancelled flag
                    // is cleared.
                    if (cancelled.get() || StringSearch.isEmpty(VideoReplaceBgTask.activeTaskKey) || !Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, replaceTaskInfo.key)) {
                        cancelled.set(false);
                    } else {
                        Analytics.logEvent(FbEvent.AiProcess, "AiUpload");
                        Analytics.logEvent(FbEvent.MagicBG_Process, "Video_Upload");
                        if (!cancelled.get() && !StringSearch.isEmpty(VideoReplaceBgTask.activeTaskKey) && Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, replaceTaskInfo.key)) {
                            MagicBgDelegate bgHandler = VideoReplaceBgTask.progressListener;
                            if (bgHandler != null) {
                                String servicePath = replaceTaskInfo.videoKey;
                                Intrinsics.checkNotNullParameter(servicePath, "serviceVideoPath");
                                // Hands the remote path to the host fragment's edit state, which
                                // requires the delegate's fragment to be a HostFragment.
                                EditState params = ((HostFragment) bgHandler.fragment).state;
                                params.getClass();
                                params.uploadedKey = servicePath;
                            }
                            // Starts the processing task for the uploaded video, and only for the
                            // active job.
                            VideoReplaceBgTask.createTask(replaceTaskInfo);
                        }
                    }
                } else {
                    Analytics.logEvent(FbEvent.AiFail, "Bg_Video");
                    // Reached for a null result or one without a value; when no error message
                    // exists, the listener gets the generic text instead.
                    Throwable error = result != null ? result.error : null;
                    String message = error != null ? error.getMessage() : null;
                    VideoReplaceBgTask.reportTaskError("uploadImage: error: " + message, replaceTaskInfo);
                    progress.set(0);
                    if (!cancelled.get() && !StringSearch.isEmpty(VideoReplaceBgTask.activeTaskKey) && Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, replaceTaskInfo.key)) {
                        MagicBgDelegate videoProgressListener = VideoReplaceBgTask.progressListener;
                        if (videoProgressListener != null) {
                            videoProgressListener.onError(0, message != null ? message : "uploadImage error");
                        }
                        Logger.warn("VideoReplaceBgTask", "uploadImage: error: " + message);
                    }
                }
            } catch (Exception e) {
                String message = e.getMessage();
                // A canceled upload is not reported as a failure
                if (message == null || !StringsKt.contains(message, "canceled", false)) {
                    Analytics.logEvent(FbEvent.AiFail, "Bg_Video");
                    progress.set(0);
                    // Returning here still runs the finally block, so the stream is closed.
                    if (cancelled.get() || StringSearch.isEmpty(VideoReplaceBgTask.activeTaskKey) || !Intrinsics.areEqual(VideoReplaceBgTask.activeTaskKey, replaceTaskInfo.key)) {
                        return;
                    }
                    MagicBgDelegate videoProgressListener = VideoReplaceBgTask.progressListener;
                    if (videoProgressListener != null) {
                        videoProgressListener.onError(0, "uploadImage catch--> error " + e.getMessage());
                    }
                }
            } finally {
                // fis stays null when opening the file fails, so only an opened stream is closed.
                if (fis != null) {
                    VideoReplaceBgTask.closeStream(fis);
                }
            }
            return;
        }
        // Kind 4 and the default pass both slots straight to static library calls without further
        // checks.
        case 4: {
            com.inmobi.media.ob.a((Function1) target, (com.inmobi.media.nb) argument);
        break; }
        default: {
            com.inmobi.media.we.a((com.inmobi.media.we) target, (Yd) argument);
        break; }
        }
    }
}
