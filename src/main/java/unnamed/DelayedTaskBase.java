package unnamed;

public abstract class DelayedTaskBase extends BaseTaskHolder {


    /**
     * Returns the worker thread of this loop.
     */
    public abstract Thread createWorkerThread();

    /**
     * Hands the task over to the shared delayed executor.
     */
    public void scheduleDelayed(long delayMillis, TaskLoop.DelayedTask task) {
        DelayedExecutor.INSTANCE.schedule(delayMillis, task);
    }
}
