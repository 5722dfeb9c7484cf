package unnamed;

import androidx.activity.OnBackPressedCallback;

/** The system back key for a page that handles it itself (a BackPressHandler: the AI and gallery loading pages). */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BackPressHandler handler;
    public final int kind;

    public BackPressCallback(BackPressHandler handler) {
        this(handler, 0);
    }

    public BackPressCallback(BackPressHandler handler, int kind) {
        super(true);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        handler.onBackPressed();
    }
}
