/*
 * Callback contract for billing client setup completion and for loss of the billing service
 * connection.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface BillingListener {
    void onBillingSetupFinished(@NonNull com.android.billingclient.api.BillingResult billingResult);

    void onBillingServiceDisconnected();
}
