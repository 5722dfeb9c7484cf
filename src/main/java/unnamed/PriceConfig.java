package unnamed;

/**
 * Bonus background-video credits per subscription plan: shown on the pro page and granted after a purchase
 * (BillingManager.grantVideoNum). The tree holds no source for the counts, so all are 0 until one is set.
 */
public final class PriceConfig {
    private static final PriceConfig INSTANCE = new PriceConfig();

    public int weeklyBonus;
    public int monthlyBonus;
    public int yearlyBonus;

    public static PriceConfig getInstance() {
        return INSTANCE;
    }
}
