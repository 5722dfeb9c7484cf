/*
 * Runnable that picks its action by taskType. Type 0 removes one task from a TaskOwner, and every
 * other type hands target and argument to a static call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                TaskOwner taskOwner = (TaskOwner) this.target;
                Object taskItem = this.argument;
                // Removal and the empty check share the owner's lock, so the completion step
                // cannot run twice.
                synchronized (taskOwner.lock) {
                    taskOwner.tasks.remove(taskItem);
                    if (taskOwner.tasks.isEmpty()) {
                        // getClass makes a null listener throw here. Otherwise, when the last task
                        // leaves, the listener is notified once with null and then cleared along
                        // with currentTask.
                        taskOwner.listener.getClass();
                        taskOwner.listener.onAllTasksDone(null);
                        taskOwner.listener = null;
                        taskOwner.currentTask = null;
                    }
                }
                return;
            default:
                com.inmobi.media.ub.b((Function1) this.target, (com.inmobi.media.ub) this.argument);
                return;
        }
    }
}
