/*
 * Runnable carrying one audio-focus change code; when run, it calls the presenter's j() and logs a
 * pause, but only for the two loss codes.
 */
package unnamed;

public final class AudioFocusPauseTask implements Runnable {
    public final com.my.target.r presenter;
    public final int focusChange;

    public AudioFocusPauseTask(com.my.target.r presenter, int focusChange) {
        this.presenter = presenter;
        this.focusChange = focusChange;
    }

    // Pauses only on a focus loss (-2 transient, -1 permanent)
    @Override
    public final void run() {
        // Other codes, such as -3 or any positive gain, return without touching the presenter.
        int focusChange = this.focusChange;
        if (focusChange != -2 && focusChange != -1) {
            return;
        }
        this.presenter.j();
        FlagDefinition.log(null, "InterstitialPromoMediaPresenterS2: Audiofocus loss, pausing");
    }
}
