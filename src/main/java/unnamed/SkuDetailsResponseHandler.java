/*
 * Turns the result of a billing SKU-details query into a log line plus a success or failure call.
 * It uses the listener, context and BillingHelper held by the request.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class SkuDetailsResponseHandler {
    public final BillingHelper.SkuDetailsCallback callbackHolder;

    public SkuDetailsResponseHandler(BillingHelper.SkuDetailsCallback callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult result, ArrayList arrayList) {
        String totalImpression;
        SkuDetailsRequest request = this.callbackHolder;
        SkuDetailsListener listener = request.val$d;
        Context context = request.val$c;
        BillingHelper billingHelper = request.this$0;
        // Response code 0 is the billing library's OK, and only then is the list passed on.
        // Otherwise a message such as "querySkuDetails error:7 # " followed by responseCodeName(7)
        // goes to both the log and onFailure.
        if (result != null && result.getResponseCode() == 0) {
            billingHelper.getClass();
            BillingHelper.log(context, "querySkuDetails OK");
            listener.onSuccess(arrayList);
            return;
        }
        if (result == null) {
            totalImpression = "querySkuDetails error:queryResult == null";
        } else {
            int responseCode = result.getResponseCode();
            totalImpression = "querySkuDetails error:" + responseCode + " # " + BillingHelper.responseCodeName(responseCode);
        }
        billingHelper.getClass();
        BillingHelper.log(context, totalImpression);
        listener.onFailure(totalImpression);
    }
}
