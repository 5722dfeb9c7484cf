/*
 * Callback contract for a purchase flow: the purchases on success, or a message when the purchase
 * or billing setup fails.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Result of a billing flow (BillingClientWrapper.launchBillingFlow). */
public interface PurchaseStateListener {
    void onPurchasesUpdated(List<? extends Purchase> purchases);

    void onPurchaseFailed(String errorMessage);

    void onInitFailed(String errorMessage);
}
