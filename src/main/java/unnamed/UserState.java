package unnamed;

/** The user's Pro state as the trending-video screen reads it (SubscriptionManager.subscribed). */
public final class UserState {
    public static boolean isVip() {
        return SubscriptionManager.subscribed;
    }

    /** Free users see ads. */
    public static boolean shouldShowAds() {
        return !SubscriptionManager.subscribed;
    }
}
