/*
 * Defers work onto the holder's executor. Nothing runs on the calling thread except the submit,
 * which wraps the task and callback in a DispatchRunnable13 tagged 0.
 */
package unnamed;

public final class DispatchRunnable14 implements Runnable {
    public final ExecutorHolder holder;
    public final Runnable task;
    public final DispatchCallback callback;

    public DispatchRunnable14(ExecutorHolder executorHolder, Runnable runnable, DispatchCallback dispatchCallback) {
        this.holder = executorHolder;
        this.task = runnable;
        this.callback = dispatchCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.executor.execute(new DispatchRunnable13(0, this.task, this.callback));
    }
}
