package unnamed;

/** The ad a myTarget interstitial or rewarded request loaded (BaseInterstitialAd.onResult). */
public class AdResult implements AdResponse {
}
