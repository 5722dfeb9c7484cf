package unnamed;

/** The request of a myTarget ad (AdHolder): its slot and ad type. */
public final class AdRequest {
    public final int slotId;
    public final String adType;

    public AdRequest(int slotId, String adType) {
        this.slotId = slotId;
        this.adType = adType;
    }
}
