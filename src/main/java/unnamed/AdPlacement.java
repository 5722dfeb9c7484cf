package unnamed;

/** A Vungle placement: its id and the ad type it serves (the SDK is not served; no ads load here). */
public final class AdPlacement {
    public final String referenceId;
    public final String adType;

    public AdPlacement(String referenceId, String adType) {
        this.referenceId = referenceId;
        this.adType = adType;
    }

    public boolean isInterstitial() {
        return "interstitial".equals(adType);
    }

    public boolean isAppOpen() {
        return "appopen".equals(adType);
    }
}
