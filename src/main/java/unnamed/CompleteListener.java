/*
 * Logs at debug level under the AIStyleTask tag when the task completes, without checking whether
 * it succeeded, failed or was cancelled.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs that AiStyleTask.cancelTask's cancelled task completed. */
public final class CompleteListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        Logger4.log(Log.DEBUG, "AIStyleTask", "cancelAIStyleTask: complete");
    }
}
