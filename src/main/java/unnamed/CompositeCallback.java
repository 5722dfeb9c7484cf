package unnamed;

/**
 * The AI video with its song muxed in (MusicClipKt.compositeAudioAndVideo): on success it is the
 * page's output and the preview opens; on failure the task error dialog shows.
 */
public final class CompositeCallback implements CompositeListener {
    public final AiEffectLoadingFragment fragment;

    public CompositeCallback(AiEffectLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompositeStart() {
    }

    @Override
    public void onCompositeFail(String message) {
        Logger4.error(fragment.getScreenName(), "composite failed: " + message);
        if (fragment.isAdded()) {
            fragment.showErrorDialog(false);
        }
    }

    @Override
    public void onCompositeSuccess(String path) {
        fragment.outputPath = path;
        fragment.resultReady.set(true);
        if (fragment.isAdded()) {
            AiEffectLoadingFragment.navigateToPreview(fragment);
        }
    }
}
