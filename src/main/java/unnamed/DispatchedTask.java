/*
 * A Runnable that does not run the task itself when run: it submits the task to the dispatcher's
 * executor, wrapped with the callback in a TypedRunnable of type 1.
 */
package unnamed;

public final class DispatchedTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final Runnable task;
    public final DispatchCallback callback;

    public DispatchedTask(TaskDispatcher dispatcher, Runnable task, DispatchCallback callback) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dispatcher.executor.execute(new TypedRunnable(1, this.task, this.callback));
    }
}
