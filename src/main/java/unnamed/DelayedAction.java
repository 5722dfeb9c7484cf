package unnamed;

/** Work posted to run a little later; kind 1 starts the magic-background intro video (MagicBgDialog.onStart). */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            MagicBgDialog dialog = (MagicBgDialog) target;
            if (dialog.player != null && dialog.isAdded()) {
                dialog.player.play();
            }
        }
    }
}
