/*
 * Upload progress callback for one cutout image task. It measures the source file, converts the
 * bytes transferred into a percent, halves it and forwards the result to the cutout manager's
 * progress listener. It does this only while that task is the current, uncancelled one.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressListener implements Function1 {
    public final CutoutImageBean task;

    public UploadProgressListener(CutoutImageBean cutoutImageBean) {
        this.task = cutoutImageBean;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyConfig.TaskSnapshot taskSnapshot = (KeyConfig.TaskSnapshot) obj;
        Intrinsics.checkNotNullParameter(taskSnapshot, "taskSnapshot");
        CutoutImageBean task = this.task;
        File file = new File(task.srcName);
        double totalBytes;
        // A missing file counts as 0 bytes, which the percent step below turns into 0 rather than
        // dividing by zero.
        if (file.exists()) {
            totalBytes = file.length();
        } else {
            totalBytes = 0.0d;
        }
        double uploadedBytes = taskSnapshot.bytesTransferred;
        Logger4.println(3, "CutoutImageTask", "Upload progress details: bytesTransferred=" + uploadedBytes + ", totalBytes=" + totalBytes);
        // Example: 500000 of 2000000 bytes is 25 percent, which the next step maps to 12 after
        // truncation.
        int progressPercent = totalBytes > 0.0d ? (int) (uploadedBytes / totalBytes * 100) : 0;
        // Upload accounts for the first half of the overall progress
        int mappedProgress = (int) (progressPercent * 0.5d);
        Logger4.println(3, "CutoutImageTask", TextJoin.joinInts(progressPercent, mappedProgress, "Upload progress: ", "%, mapped to: ", "%"));
        // Progress from a task that is no longer the current id, or that arrives after
        // cancellation, is dropped without any report.
        if (!CutoutManager.cancelledFlag.get() && !StringSearch.isNullOrEmpty(CutoutManager.currentId) && Intrinsics.areEqual(CutoutManager.currentId, task.uid)) {
            CutoutManager.ProgressListener progressListener = CutoutManager.progressListener;
            if (progressListener != null) {
                progressListener.onProgress(mappedProgress);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
