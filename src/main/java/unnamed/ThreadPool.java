package unnamed;

/** Runs work on the shared background executor (BackgroundPoster). */
public final class ThreadPool {
    private ThreadPool() {
    }

    public static void execute(Runnable runnable) {
        BackgroundPoster.post(runnable);
    }
}
