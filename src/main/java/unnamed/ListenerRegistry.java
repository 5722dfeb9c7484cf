/*
 * Registers task listeners together with the executor each one should be called on, in a per-type
 * map that is created on first use.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements TaskListenerRegistry, ExecutorListenerRegistry {
    public final Executor executor;
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pendingQueue = new ArrayDeque();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void subscribe(Listener2 listener) {
        // Without an explicit executor, the one given to the constructor is used.
        subscribe(this.executor, listener);
    }

    @Override
    public final void subscribe(Executor executor, TaskListener taskListener) {
        synchronized (this) {
            // Fails fast with a NullPointerException on a null executor, before anything is
            // stored.
            executor.getClass();
            // The inner map is created lazily inside the lock; registering the same listener again
            // replaces its executor.
            if (!listenersByType.containsKey(ResultType.class)) {
                listenersByType.put(ResultType.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) listenersByType.get(ResultType.class)).put(taskListener, executor);
        }
    }
}
