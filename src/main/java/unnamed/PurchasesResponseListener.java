/*
 * Callback that receives a billing query's result together with the purchases found; both
 * arguments are marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(
            @NonNull com.android.billingclient.api.BillingResult billingResult,
            @NonNull List<Purchase> purchasesList);
}
