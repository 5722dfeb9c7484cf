/*
 * Holds a product id, purchase token and retry count, and passes them to
 * BillingManager.checkPurchaseAndConsume when posted to run later.
 */
package unnamed;

/** Runs BillingManager.checkPurchaseAndConsume again after a delay. */
public final class RetryPurchaseCheck implements Runnable {
    public final String productId;
    public final String purchaseToken;
    /**
     * Passed on unchanged; the retry count is not incremented here.
     */
    public final int retryCount;

    public RetryPurchaseCheck(String productId, String purchaseToken, int retryCount) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        BillingManager.checkPurchaseAndConsume(retryCount, productId, purchaseToken);
    }
}
