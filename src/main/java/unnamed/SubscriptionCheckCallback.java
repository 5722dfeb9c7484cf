package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After the subscription server has seen a purchase token: unless the server already handled it, logs the
 * subscription value events; a plan with a free trial logs none (as PurchaseHandler does).
 */
public final class SubscriptionCheckCallback implements Function1<Boolean, Unit> {
    public final double total;
    public final int buildTime;
    public final ProductData2 product;
    public final Context context;
    public final Purchase purchase;

    public SubscriptionCheckCallback(double total, int buildTime, ProductData2 product, Context context, Purchase purchase) {
        this.total = total;
        this.buildTime = buildTime;
        this.product = product;
        this.context = context;
        this.purchase = purchase;
    }

    @Override
    public Unit invoke(Boolean handled) {
        if (!handled && !product.hasFreeTrial()) {
            IapFbUtils.INSTANCE.sendSubscriptionEvents(product.basePlanTag, total);
        }
        return Unit.INSTANCE;
    }
}
