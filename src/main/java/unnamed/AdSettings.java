package unnamed;

/** Ad settings: the measured banner height, and the ad-free state (the Pro flag). */
public final class AdSettings {
    public static int bannerHeight;

    private AdSettings() {
    }

    public static boolean isAdFree() {
        return SubscriptionManager.subscribed;
    }
}
