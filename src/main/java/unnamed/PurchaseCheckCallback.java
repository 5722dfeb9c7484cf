/*
 * Turns a purchase query into one callback: the first purchase whose products include productId is
 * passed on. Errors and reports pass null.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Finds the owned purchase of one product for BillingManager.checkPurchaseAndConsume (null when absent or on error). */
public final class PurchaseCheckCallback implements PurchaseCallback2 {
    public final String productId;
    public final Function1 check;

    public PurchaseCheckCallback(String productId, Function1 check) {
        this.productId = productId;
        this.check = check;
    }

    @Override
    public void onPurchasesUpdated(ArrayList<Purchase> purchases) {
        Purchase found = null;
        // Containment is checked rather than equality because one purchase can list several
        // products. Only the first match is passed on.
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                found = purchase;
                break;
            }
        }
        check.invoke(found);
    }

    @Override
    public void onError(String s) {
        check.invoke(null);
    }

    @Override
    public void report(String str) {
        check.invoke(null);
    }
}
