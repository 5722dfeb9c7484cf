/*
 * Bridges a completed Play services Task to a suspended coroutine. Only one of the three branches
 * runs, so the continuation is resumed or cancelled once per completion.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the continuation with the outcome of the completed task.
 */
public final class TaskContinuation<TResult> implements OnCompleteListener {

    public final CancellableContinuation continuation;

    public TaskContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation continuation = this.continuation;
        // A failure is checked first, so a task with an exception is never passed to getResult,
        // which would rethrow it.
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            // The raw result, including null, becomes the resumed value.
            continuation.resumeWith(task.getResult());
        }

    }
}
