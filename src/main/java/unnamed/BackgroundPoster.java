package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/** The shared background executor (uploads, reports, recorder work): posted work runs off the main thread. */
public final class BackgroundPoster {
    public static final AtomicBoolean shutdown = new AtomicBoolean(false);
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundPoster() {
    }

    public static ExecutorService executor() {
        return executor;
    }

    public static void post(Runnable runnable) {
        if (!shutdown.get()) {
            executor.execute(runnable);
        }
    }
}
