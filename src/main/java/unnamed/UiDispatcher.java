package unnamed;

/** Runs work on the main thread. */
public final class UiDispatcher {
    public static void post(Runnable runnable) {
        MainHandler.MAIN_HANDLER.post(runnable);
    }
}
