package unnamed;

/** The state of a myTarget ad (AbstractAd); a new ad is in DEFAULT. */
public enum AdState2 {
    DEFAULT
}
