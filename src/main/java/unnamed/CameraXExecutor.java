/*
 * Guards a single ThreadPoolExecutor with lock. The constructor builds a one-thread pool over an
 * unbounded LinkedBlockingQueue. updateParallelism first replaces a shut-down pool with a fresh
 * one of the same shape and then resizes it. execute submits under the same lock, so a task never
 * reaches a pool while it is being swapped.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An {@link Executor} for CameraX specific tasks whose pool size follows the given task.
 */
public final class CameraXExecutor implements java.util.concurrent.Executor {

    public static final ThreadFactory THREAD_FACTORY = new CameraThreadFactory();
    public final Object lock = new Object();
    public java.util.concurrent.ThreadPoolExecutor executor;

    public CameraXExecutor() {
        // Core and maximum size both start at 1. Because the queue is unbounded, extra tasks wait
        // in it instead of starting new threads until updateParallelism raises the size.
        java.util.concurrent.ThreadPoolExecutor threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
        threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
        this.executor = threadPoolExecutor;
    }

    public final void updateParallelism(ExecutableTask task) {
        java.util.concurrent.ThreadPoolExecutor pool;
        // A null task fails here with NullPointerException before any pool work is done.
        task.getClass();
        synchronized (lock) {
            if (executor.isShutdown()) {
                java.util.concurrent.ThreadPoolExecutor threadPoolExecutor = new java.util.concurrent.ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(), THREAD_FACTORY);
                threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
                executor = threadPoolExecutor;
            }
            pool = executor;
        }

        // An empty item list still yields one thread; for example, three items set both core and
        // maximum size to 3.
        int parallelism = Math.max(1, task.getItems().size());
        pool.setMaximumPoolSize(parallelism);
        pool.setCorePoolSize(parallelism);
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.getClass();
        synchronized (lock) {
            executor.execute(runnable);
        }
    }

    /**
     * Each thread wraps the submitted runnable in PriorityRunnable with argument 0 and runs at
     * priority 7 (NORM_PRIORITY + 2). Its name carries a counter that starts at 0, so names go
     * CameraX-core_camera_0, then _1.
     */
    private static final class CameraThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCounter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(new PriorityRunnable(runnable, 0));
            thread.setPriority(Thread.NORM_PRIORITY + 2);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", threadCounter.getAndIncrement()));
            return thread;
        }
    }
}
