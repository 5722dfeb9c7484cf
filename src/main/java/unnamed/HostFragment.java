package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * The preview screen as its parts (the magic-background delegate, the feedback page, the dialogs)
 * see it: what it shows (state), its loading layout and progress, its review row and its player.
 */
public abstract class HostFragment<T extends ViewBinding, M extends BaseViewModel> extends BindingFragment<T, M> {
    public final EditState state = new EditState();

    public abstract boolean isVideoPath();

    public abstract void updateProgress(int progress, boolean animate);

    public abstract void setLoadingVisible(boolean visible);

    public abstract ReviewState requireReviewState();

    public abstract void updateReviewVisibility();

    public abstract void showReviewGuide();

    public abstract ScanPreviewController requirePlaybackController();

    public abstract void loadInterstitialAd();

    public abstract void resetPlayback();

    /** Shows the replaced-background image (true) or the player. */
    public abstract void updatePlayerViews(boolean showImage);
}
