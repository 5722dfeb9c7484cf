package unnamed;

import android.os.Handler;

/** The main thread's handler (the one MainHandler holds). */
public final class Handlers {
    public static final Handler MAIN_HANDLER = MainHandler.MAIN_HANDLER;

    private Handlers() {
    }
}
