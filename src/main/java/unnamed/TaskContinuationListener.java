/*
 * Completion listener that, when a task finishes, runs a continuation and forwards its outcome
 * into a TaskCompletionSource, turning any thrown exception into a failed task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskContinuationListener implements OnCompleteListener<Object> {
    public final Continuation<Object, Object> continuation;
    public final TaskCompletionSource<Object> completionSource;
    public final ProcessorHost task;

    public TaskContinuationListener(ProcessorHost processorHost, Continuation<Object, Object> continuation,
            TaskCompletionSource<Object> taskCompletionSource) {
        this.task = processorHost;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Object> task) {
        Object then;
        try {
            // The continuation receives the stored processor host, not the Task passed to this
            // callback.
            then = this.continuation.then(this.task);
        } catch (RuntimeExecutionException e) {
            // RuntimeExecutionException wraps a failure from an earlier task. Its cause is
            // unwrapped when it is an Exception; otherwise the wrapper itself is set.
            if (e.getCause() instanceof Exception) {
                this.completionSource.setException((Exception) e.getCause());
            } else {
                this.completionSource.setException(e);
            }
            return;
        } catch (Exception e) {
            this.completionSource.setException(e);
            return;
        }
        // The result is set only while the source is still incomplete, because setResult on an
        // already finished source would throw.
        if (!this.completionSource.getTask().isComplete()) {
            this.completionSource.setResult(then);
        }
    }
}
