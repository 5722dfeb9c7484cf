/*
 * Holds everything a purchase report needs while a USD conversion runs. It passes the converted
 * amount, with the purchase, product, context and build value, on to IapFbUtils.sendWithCheck.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Goes on with a purchase's value in USD (converted, or defaultPrice when the rate is unknown). */
public final class ProCallback implements Function1<Double, Unit> {
    public final double defaultPrice;
    public final int buildTime;
    public final ProductData2 product;
    public final Context context;
    public final Purchase purchase;

    public ProCallback(double defaultPrice, int buildTime, ProductData2 product, Context context, Purchase purchase) {
        this.defaultPrice = defaultPrice;
        this.buildTime = buildTime;
        this.product = product;
        this.context = context;
        this.purchase = purchase;
    }

    @Override
    public Unit invoke(Double usd) {
        // A null amount means no rate was found. In that case the stored defaultPrice is sent in
        // its place.
        IapFbUtils.INSTANCE.sendWithCheck(usd != null ? usd : defaultPrice, buildTime, product, context, purchase);
        return Unit.INSTANCE;
    }
}
