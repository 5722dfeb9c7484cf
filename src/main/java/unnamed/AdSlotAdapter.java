/*
 * Holds the given adSlot and stores callparamSource as placementId, typed as m0.d.
 */
package unnamed;

public final class AdSlotAdapter implements com.my.target.m0.d {
    public final com.my.target.i0 adSlot;
    public final String placementId;

    public AdSlotAdapter(com.my.target.i0 adSlot, String callparamSource) {
        this.adSlot = adSlot;
        placementId = callparamSource;
    }
}
