package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The Flutter loader's shared services: the executor its background work runs on. */
public final class EngineInjector {
    private static final EngineInjector INSTANCE = new EngineInjector();

    public final ExecutorService executorService = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "flutter-worker");
        thread.setDaemon(true);
        return thread;
    });

    private EngineInjector() {
    }

    public static EngineInjector instance() {
        return INSTANCE;
    }
}
