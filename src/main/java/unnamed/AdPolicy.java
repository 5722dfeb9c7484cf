package unnamed;

/** Whether ads may be shown: free users only. */
public final class AdPolicy {
    public static final AdPolicy INSTANCE = new AdPolicy();

    private AdPolicy() {
    }

    public static boolean isAdEnabled() {
        return !SubscriptionManager.subscribed;
    }
}
