/*
 * Logs a debug line when the upload task finishes, whether it succeeded, failed or was cancelled;
 * the task must not be null.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class CutoutUploadCancelListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Logger4.debug("CutoutImageTask", "cancelUploadTask: uploadTask complete");
    }
}
