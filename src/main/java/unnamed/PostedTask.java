package unnamed;

/**
 * Posted by the rate dialog 1.2 s after it shows (kind 1): unless the user has picked stars, the
 * stars light up one by one and the fifth wobbles.
 */
public final class PostedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public PostedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            RateDialog rateDialog = (RateDialog) owner;
            if (rateDialog.selectedStars == 0 && rateDialog.ratingCallback != null) {
                rateDialog.ratingCallback.animateStep(0, 4, true);
            }
        }
    }
}
