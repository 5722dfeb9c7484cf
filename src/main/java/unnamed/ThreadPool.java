package unnamed;

/** Runs work on the shared background executor (MainThreadPoster). */
public final class ThreadPool {
    private ThreadPool() {
    }

    public static void execute(Runnable runnable) {
        MainThreadPoster.post(runnable);
    }
}
