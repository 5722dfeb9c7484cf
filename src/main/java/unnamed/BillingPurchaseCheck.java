/*
 * Handles the result of a purchase lookup for one product: an acknowledged purchase is consumed at
 * once, while an unacknowledged or missing one is checked again after 5 seconds. The recheck posts
 * a RetryPurchaseCheck on the main handler with the count raised by one. Once the count reaches 3,
 * an unacknowledged purchase is consumed anyway, but a missing one is only logged.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BillingPurchaseCheck implements Function1 {
    public final String productId;
    public final int retryCount;
    public final String label;

    public BillingPurchaseCheck(String productId, int retryCount, String label) {
        this.productId = productId;
        this.retryCount = retryCount;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        String productId = this.productId;
        // retryCount is the number of retries already made, and 3 is the cap, so values 0 to 2
        // still allow another retry.
        int i = this.retryCount;
        String str = this.label;
        if (purchase != null) {
            boolean acknowledged = purchase.isAcknowledged();
            Logger4.log(3, "BillingEngine", "商品状态检查: productId=" + productId + ", acknowledged=" + acknowledged + ", retryCount=" + i);
            if (acknowledged) {
                Logger4.log(3, "BillingEngine", "商品已确认，立即消耗");
                BillingManager.instance.getClass();
                BillingManager.consumePurchase(purchase);
            } else if (i < 3) {
                // Example: retryCount 2 posts a retry carrying 3, and a check built with count 3
                // takes the cap branch instead of retrying.
                int i2 = i + 1;
                Logger4.log(3, "BillingEngine", "商品未确认，延迟5秒后重新检查 (重试 " + i2 + "/3)");
                MainHandler.MAIN_HANDLER.postDelayed(new RetryPurchaseCheck(productId, str, i2), 5000L);
            } else {
                Logger4.log(5, "BillingEngine", "已达到最大重试次数(3)，直接消耗商品");
                BillingManager.instance.getClass();
                BillingManager.consumePurchase(purchase);
            }
        } else {
            // With no purchase there is nothing to consume, so after the third retry the product
            // is left as it is.
            if (i < 3) {
                int i3 = i + 1;
                Logger4.log(5, "BillingEngine", "查询商品状态失败，延迟5秒后重试 (重试 " + i3 + "/3): productId=" + productId);
                MainHandler.MAIN_HANDLER.postDelayed(new RetryPurchaseCheck(productId, str, i3), 5000L);
            } else {
                Logger4.log(3, "BillingEngine", "查询商品状态失败，已达到最大重试次数(3)，无法消耗: productId=" + productId);
            }
        }
        return Unit.INSTANCE;
    }
}
