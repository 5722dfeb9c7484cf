package unnamed;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the credits of a bought video pack are granted (count >= 0), consumes the pack so it can be bought again. */
public final class PurchaseVideoNumCallback implements Function1 {
    public final int retryCount;
    public final String productId;
    public final Purchase purchase;

    public PurchaseVideoNumCallback(int retryCount, String productId, Purchase purchase) {
        this.retryCount = retryCount;
        this.productId = productId;
        this.purchase = purchase;
    }

    @Override
    public Object invoke(Object remainNum) {
        Logger4.log(3, "BillingEngine", "createAiVideoNum " + productId + ": remain_num=" + remainNum);
        if (((Integer) remainNum) >= 0) {
            BillingManager.checkPurchaseAndConsume(retryCount, productId, purchase.getPurchaseToken());
        }
        return Unit.INSTANCE;
    }
}
