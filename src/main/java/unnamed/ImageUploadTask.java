/*
 * Runs one of three background jobs chosen by kind. Kind 0 uploads a local image to storage and
 * waits for it, then reports through AiStyleTask's static state: progress, cancelled, config and
 * listener. On success it hands the uploaded path on to generation, and on timeout, error or
 * exception it resets progress and notifies the listener. Kind 1 takes one CPU reading from a
 * source and keeps it when it is non-null. Other kinds hand target and argument to an InMobi
 * library call.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.inmobi.media.Ib;
import com.video.timewarp.analytics.FbEvent;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.StringsKt;

/**
 * Runnable that performs one of several background jobs, selected by {@code kind}.
 */
public final class ImageUploadTask implements Runnable {
    /**
     * Selects the job. Only 0 and 1 have their own branches, and any other value takes the
     * default.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: UploadRequest for 0, ReadingCollector for 1. A mismatch
     * throws ClassCastException in run().
     */
    public final Object target;
    public final Object argument;

    public ImageUploadTask(int kind,Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AiStyleTask.INSTANCE.getClass();
                AtomicBoolean cancelled = AiStyleTask.cancelled;
                AtomicInteger progress = AiStyleTask.progress;
                UploadRequest uploadTask = (UploadRequest) this.target;
                StyleParam imageData = (StyleParam) this.argument;
                StorageReference reference = uploadTask.getReference();
                String utils = DateFormatter.format(System.currentTimeMillis());
                String type = imageData.path;
                String fileName = StringSearch.encodeName(type);
                // Gives an object path such as time_img2img/upload/<formatted time>/<encoded file
                // name>, so uploads are grouped by the time of upload.
                String path = "time_img2img/upload" +
                        '/' +
                        utils +
                        '/' +
                        fileName;
                reference = reference.child(path);
                FileInputStream stream = null;
                try {
                    String inputFile = imageData.path;
                    File inputFile1 = new File(inputFile);
                    stream = new FileInputStream(inputFile1);
                    KeyConfig uploadTaskStream = reference.putStream(stream);
                    // Keeps the running upload in a static field, where other AiStyleTask code can
                    // reach it.
                    AiStyleTask.config = uploadTaskStream;
                    UploadCallback uploadCallback = new UploadCallback(new StateCallback(imageData));
                    Preconditions.checkNotNull(uploadCallback);
                    ServiceConnector serviceConnector = uploadTaskStream.progressListeners;
                    // Attaches the progress callback before waiting, so updates during the upload
                    // reach StateCallback.
                    serviceConnector.addListener(null, null,uploadCallback);
                    // 1 marks an upload in progress. Every failure path below sets it back to 0.
                    progress.set(1);
                    KeyConfig task = AiStyleTask.config;

                    // Waits at most half the overall budget, e.g. timeoutMillis 60000 gives 30000
                    // ms. A late or failed task throws, and the catch block handles it.
                    // Tasks.await throws IllegalStateException on the main thread, so run() must
                    // be called from a background thread.
                    KeyConfig.Snapshot result = (KeyConfig.Snapshot) Tasks.await(task, imageData.timeoutMillis / 2, TimeUnit.MILLISECONDS);
                    // 计算超时
                    long currentTime = System.currentTimeMillis();
                    // Measured from imageData.startTime, so earlier steps count too. For example,
                    // a start 50 s ago plus a 15 s upload gives 65000 ms, which exceeds a 60000 ms
                    // budget and is reported as a timeout even though the upload finished.
                    long duration = currentTime - imageData.startTime;
                    if (duration > imageData.timeoutMillis) {
                        // 超时处理
                        Logger4.debug("AIStyleTask", "uploadImage: timeout");
                        Analytics.logEvent(FbEvent.AiFail, "TimeoutError");
                        AiStyleTask.reportTaskError("upload timeout", imageData);
                        progress.set(0);
                        AiStyleTask.AiStyleListener listener = AiStyleTask.listener;
                        if(listener != null)
                            listener.onError(0, "timeout");
                    } else {
                        // Success needs both a snapshot and a response. A snapshot without one
                        // falls to the error branch.
                        if (result != null && result.response != null) {
                            // 成功
                            imageData.imageName = path;
                            long time0 = System.currentTimeMillis() - imageData.startTime;
                            Logger4.log(Log.DEBUG, "AIStyleTask", "uploadImage: success: -- 耗时{ " + time0+ " ms " + imageData.imageName + "}");
                            // 如果被取消了，直接处理完成
                            if (cancelled.get()) {
                                cancelled.set(false);
                            } else {
                                Analytics.logEvent(FbEvent.AiProcess, "AiUpload");
                                AiStyleTask.AiStyleListener listener = AiStyleTask.listener;
                                if(listener != null)
                                    listener.onMessage(imageData.imageName);
                                // Generation runs only after imageName has been set to the
                                // uploaded path.
                                AiStyleTask.startGenerateTask(imageData);
                           }
                        } else {
                            Analytics.logEvent(FbEvent.AiFail, "UploadError");
                            // With no error on the snapshot, the reported text ends in "null".
                            AiStyleTask.reportTaskError("uploadImage: error: " + (result != null && result.error != null ? result.error.getMessage() : null), imageData);
                            progress.set(0);
                            AiStyleTask.AiStyleListener listener = AiStyleTask.listener;
                            if(listener != null) {
                                String errorMessage = result != null && result.error != null ? result.error.getMessage() : null;
                                listener.onError(0, errorMessage != null ? errorMessage : "uploadImage error");
                            }
                            Logger4.debug("AIStyleTask", "uploadImage: error: " + (result != null && result.error != null ? result.error.getMessage() : null));
                        }
                    }

                } catch (Exception e) {
                    // 如果被取消了，直接处理完成
                    if (cancelled.get()) {
                        // The exception is dropped, and progress and the listener are left
                        // untouched.
                        Logger4.log(Log.DEBUG, "AIStyleTask", "uploadImage: 任务已被取消，忽略异常: " + e.getMessage());
                        cancelled.set(false);
                    } else {
                        String errorMsg = e.getMessage();
                        if (errorMsg != null) {
                            // The match is case-sensitive. A message containing "canceled" skips
                            // the analytics event, but the listener is still told of the error.
                            if (!StringsKt.contains(errorMsg, "canceled", false)) {
                                Analytics.logEvent(FbEvent.AiFail, "UploadError");
                            }
                        } else {
                            Analytics.logEvent(FbEvent.AiFail, "UploadError");
                        }
                        progress.set(0);
                        AiStyleTask.AiStyleListener listener = AiStyleTask.listener;
                        if (listener != null) {
                            listener.onError(0, "uploadImage catch" + "--> error " + e.getMessage());
                        }
                    }
                } finally {
                     // stream is still null when the file could not be opened, e.g. a missing
                     // path, and then nothing is closed.
                     if (stream != null) {
                        AiStyleTask.closeStream(stream);
                    }
                 }
                break;
            case 1:
                ReadingCollector reader = (ReadingCollector)this.target;
                ReadingSource readingSource = (ReadingSource)this.argument;
                // A null reading is skipped, so readings only ever grows by real values.
                CpuMetricReading reading = reader.read(readingSource);
                if (reading != null) {
                    reader.readings.add(reading);
                }
                break;
            default:
                com.inmobi.media.s.b((com.inmobi.media.z5)this.target, (Ib)this.argument);
        }

    }



}
