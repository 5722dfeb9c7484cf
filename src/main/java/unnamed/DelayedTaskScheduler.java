/*
 * Schedules a fixed Callable to run once, after a fixed delay, on the executor holder's scheduled
 * executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements Scheduler.Factory {
    public final ExecutorHolder executor;
    public final Callable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedTaskScheduler(ExecutorHolder executorHolder, Callable callable, long delay, TimeUnit timeUnit) {
        this.executor = executorHolder;
        this.task = callable;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(Handle handle) {
        ExecutorHolder executorHolder = this.executor;
        // Each call wraps the holder, the task and the given handle in a new ScheduledTask. Every
        // schedule is therefore a separate one-shot run with the same delay.
        return executorHolder.scheduledExecutor.schedule(new ScheduledTask(executorHolder, this.task, handle), this.delay, this.unit);
    }
}
