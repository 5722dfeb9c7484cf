package unnamed;

/**
 * The interstitial asked for while the AI loading page waits: once loaded it is shown (if the page
 * still waits for it); once shown, the page stops waiting for it.
 */
public final class InterstitialAdListener implements AdListener {
    public final AiEffectLoadingFragment fragment;

    public InterstitialAdListener(AiEffectLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        if (fragment.isAdded() && !fragment.adDisabled.get()) {
            CoroutineBuilders.launch(AppHelper.getLifecycleScope(fragment), null, new ShowInterstitialCoroutine(fragment, null), 3);
        }
    }

    @Override
    public void onAdShow(boolean isSuccess) {
        AppState.adLoading = false;
        if (isSuccess) {
            fragment.adDisabled.set(true);
            if (fragment.loadingJob != null) {
                fragment.loadingJob.cancel(null);
            }
        }
    }
}
