package unnamed;

/** The two ids the ads SDK found for this device (none are collected here). */
public final class IdentityData {
    public final String primaryId;
    public final String secondaryId;

    public IdentityData(String primaryId, String secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
