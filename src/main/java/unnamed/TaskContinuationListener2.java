/*
 * Completion listener that links a continuation's output task to a TaskCompletionSource. When a
 * task completes, the continuation is run against the held ProcessorHost; the completed task
 * itself is not read. The task it returns is then forwarded: success sets the result, failure sets
 * the exception, and cancellation cancels the held token source.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskContinuationListener2 implements OnCompleteListener {

    public final ProcessorHost input;
    public final Continuation continuation;
    public final TaskCompletionSource completionSource;
    public final CancellationTokenSource cancellationSource;

    public TaskContinuationListener2(
            ProcessorHost processorHost,
            Continuation continuation,
            TaskCompletionSource taskCompletionSource,
            CancellationTokenSource cancellationTokenSource) {
        this.input = processorHost;
        this.continuation = continuation;
        this.completionSource = taskCompletionSource;
        this.cancellationSource = cancellationTokenSource;
    }

    @Override
    public final void onComplete(Task task) {
        ProcessorHost processorHost = this.input;
        Continuation continuation = this.continuation;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        Task streamFinished;
        try {
            streamFinished = (Task) continuation.then(processorHost);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                taskCompletionSource.setException((Exception) e.getCause());
            } else {
                taskCompletionSource.setException(e);
            }
            return;
        } catch (Exception e) {
            taskCompletionSource.setException(e);
            return;
        }
        // Nothing is forwarded if the completion source has already finished, since setting it a
        // second time would throw.
        if (!taskCompletionSource.getTask().isComplete()) {
            if (streamFinished == null) {
                // A null continuation result fails the completion source with a
                // NullPointerException instead of being forwarded.
                taskCompletionSource.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            streamFinished.addOnSuccessListener(result -> taskCompletionSource.setResult(result));
            streamFinished.addOnFailureListener(error -> taskCompletionSource.setException(error));
            final CancellationTokenSource cancellationTokenSource = this.cancellationSource;
            streamFinished.addOnCanceledListener(() -> cancellationTokenSource.cancel());
        }
    }
}
