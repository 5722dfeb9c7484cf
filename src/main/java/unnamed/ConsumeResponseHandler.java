package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * A handler for the asynchronous results of a consumption operation.
 */
public final class ConsumeResponseHandler {
    /**
     * The external context container holding the input data and the results holder.
     */
    public final BillingHelper.ConsumeContext listener;

    public ConsumeResponseHandler(BillingHelper.ConsumeContext listener) {
        this.listener = listener;
    }

    /**
     * Calls exactly one of onComplete or onError per response. A null result is handled despite
     * the annotation and is reported as an error.
     */
    public final void onConsumeResponse(@NonNull BillingResult billingResult) {
        // Unwrap the listener and related contexts.
        final ResultListener resultListener = this.listener.callback;
        final Context hostActivity = this.listener.context;
        // Response code 0 means the consumption succeeded.
        if (billingResult != null && billingResult.getResponseCode() == 0) {
            final String msg = "consume OK";
            BillingHelper.log(hostActivity, msg);
            resultListener.onComplete();
            return;
        }
        final String errorMsg;
        if (billingResult == null) {
            errorMsg = "consume error:billingResult == null";
        } else {
            // The message carries the numeric code followed by BillingHelper's description of it.
            errorMsg = "consume error:" + billingResult.getResponseCode() + " # " + BillingHelper.describeCode(billingResult.getResponseCode());
        }
        BillingHelper.log(hostActivity, errorMsg);
        resultListener.onError(errorMsg);
    }
}
