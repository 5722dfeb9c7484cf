/*
 * Chains a success continuation onto a task result and mirrors the outcome into a completion
 * source. The continuation runs on the incoming result, and the task it returns completes the
 * source with its value or error, while that task's cancellation cancels the supplied token
 * source.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContinuationSuccessListener implements OnSuccessListener {
   public final SuccessContinuation continuation;
   public final TaskCompletionSource completionSource;
   public final CancellationTokenSource cancellationSource;

   public ContinuationSuccessListener(SuccessContinuation continuation, TaskCompletionSource completionSource, CancellationTokenSource cancellationSource) {
      this.continuation = continuation;
      this.completionSource = completionSource;
      this.cancellationSource = cancellationSource;
   }

   @Override
   public final void onSuccess(Object input) {
      SuccessContinuation continuation = this.continuation;
      TaskCompletionSource completionSource = this.completionSource;
      ProcessorHost.Result result = (ProcessorHost.Result) input;

      Task task;
      try {
         // A throw here fails the completion source at once and skips the chaining below, since
         // there is then no follow-up task.
         task = continuation.then(result);
      } catch (RuntimeExecutionException e) {
         // A RuntimeExecutionException is unwrapped so that callers see the underlying failure; if
         // its cause is not an Exception (an Error, or none), the wrapper itself is reported.
         if (e.getCause() instanceof Exception) {
            completionSource.setException((Exception)e.getCause());
         } else {
            completionSource.setException(e);
         }
         return;
      } catch (Exception e) {
         completionSource.setException(e);
         return;
      }

      task.addOnSuccessListener((value) -> {
         completionSource.setResult(value);
      });
      task.addOnFailureListener((error) -> {
         completionSource.setException(error);
      });
      CancellationTokenSource cancellationSource = this.cancellationSource;
      task.addOnCanceledListener(() -> {
         cancellationSource.cancel();
      });
   }
}
