/*
 * Runs the worker's computeResult and completes the TaskCompletionSource with the returned value,
 * or with the exception if the call throws.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultRunnable implements Runnable {
    public final TaskCompletionSource completionSource;
    public final TaskWorker worker;

    public TaskResultRunnable(TaskWorker taskWorker, TaskCompletionSource taskCompletionSource) {
        this.worker = taskWorker;
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        TaskWorker taskWorker = this.worker;
        TaskCompletionSource taskCompletionSource = this.completionSource;
        try {
            taskCompletionSource.setResult(taskWorker.computeResult());
        } catch (Exception e) {
            taskCompletionSource.setException(e);
        }
    }
}
