package unnamed;

import android.content.Context;

/** The Pro state as the result and Pro pages read it; the one flag is SubscriptionManager.subscribed. */
public final class ProStatus {
    private static final String CONFIRMED = "result_pro_confirmed";
    /** Read by the Pro page when it first opens. */
    public static boolean checked;

    public static boolean isPro() {
        return SubscriptionManager.subscribed;
    }

    public static boolean isBuySubsPro() {
        return SubscriptionManager.subscribed;
    }

    public static void setPro(boolean value) {
        SubscriptionManager.setSubscribed(value);
    }

    /** The result page has taken in a purchase made while it was open. */
    public static boolean isProConfirmed() {
        return AppPrefs.getPrefs(AppContext.application).getBoolean(CONFIRMED, false);
    }

    public static void confirmPro(Context context) {
        AppPrefs.getPrefs(context).edit().putBoolean(CONFIRMED, true).apply();
    }
}
