/*
 * Handles a purchase outcome passed as a Boolean. For false, it launches a product event coroutine
 * in IapFbUtils' scope and a data-sending coroutine on the IO dispatcher. Then, only for products
 * without a free trial, it sends subscription events right away with the base plan tag and the
 * full double price. For true it does nothing. Both paths return Unit.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sends purchase analytics events when invoked with {@code false}.
 */
public final class PurchaseHandler implements Function1 {

    public final Purchase purchase;
    public final double price;
    public final ProductData2 product;
    public final int quantity;
    public final Context context;
    public PurchaseHandler(double price, int quantity, ProductData2 product, Context context, Purchase purchase) {
        this.purchase = purchase;
        this.price = price;
        this.product = product;
        this.quantity = quantity;
        this.context = context;
    }


    @Override
    public Object invoke(Object value) {
        // A null or non-Boolean argument throws before any event is sent.
        boolean handled = ((Boolean) value).booleanValue();
        if (!handled) {
            Purchase purchase = this.purchase;
            Context context = this.context;
            int quantity = this.quantity;
            ProductData2 product = this.product;
            CoroutineHelpersKt.launch(IapFbUtils.coroutineScope, null, null, new SendProEventContinuation(quantity, null, product, context, purchase), 3);
            // Narrowing to float can shift the value slightly, e.g. 9.99 becomes the nearest
            // float. The subscription events below still get the exact double.
            float price = (float) this.price;
            String billingPeriod = product.basicBillingPeriod;
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            CoroutineHelpersKt.launch(ScopeFactory.create(IoDispatcher.INSTANCE), null, null, new SendDataCoroutine(purchase, price, billingPeriod, null), 3);
            // Free-trial products skip subscription events but still get both coroutine sends
            // above.
            if (!product.hasFreeTrial()) {
                String tag = product.basePlanTag;
                IapFbUtils.sendSubscriptionEvents(tag, this.price);
            }
        }

        return Unit.INSTANCE;
    }
}
