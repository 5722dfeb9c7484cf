/*
 * A mutable success flag and message.
 */
package unnamed;

/** A purchase outcome posted on BillingManager.purchaseResultBus. */
public final class PurchaseResult {
    public boolean success;
    public String message;

    /**
     * The int argument is ignored, so the fields keep their defaults, false and null.
     */
    public PurchaseResult(int unused) {
    }

    public PurchaseResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
