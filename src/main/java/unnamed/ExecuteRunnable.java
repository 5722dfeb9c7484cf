/*
 * When run, hands the task and callback to the owner's executor wrapped in a CallbackRunnable3
 * tagged 1, so the work runs there, not on the caller.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final ExecutorHolder owner;
    public final Runnable task;
    public final TaskCallback callback;

    public ExecuteRunnable(ExecutorHolder holder, Runnable runnable, TaskCallback taskCallback) {
        this.owner = holder;
        this.task = runnable;
        this.callback = taskCallback;
    }

    @Override 
    public final void run() {
        ExecutorHolder holder = this.owner;
        holder.executor.execute(new CallbackRunnable3(1, this.task, this.callback));
    }
}
