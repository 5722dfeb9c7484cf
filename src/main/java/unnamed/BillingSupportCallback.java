/*
 * Handles the result of starting a billing client and decides whether subscriptions can be
 * offered. A null connection is reported to the message sink and logged. A ready connection picks
 * a predefined response from its cached subscriptionsSupported flag, and a connection that is not
 * ready uses b.j. In both cases a success or failure logging payload is sent back through the
 * connection. The sink is then told whether the feature is usable, and the helper logs the
 * outcome. Initialization errors go to the sink as plain text.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzgd;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;
import com.google.android.gms.internal.play_billing.zzgz;
import com.google.android.gms.internal.play_billing.zzhb;

public final class BillingSupportCallback implements BillingInitListener {

    public final BillingHelper billingHelper;

    public final MessageSink messageSink;

    public final Context context;

    public BillingSupportCallback(
            BillingHelper billingHelper, MessageSink messageSink, Context context) {

        this.billingHelper = billingHelper;
        this.messageSink = messageSink;
        this.context = context;
    }

    @Override
    public final void onError(String errorMessage) {

        // Error text goes to the sink unchanged, with no helper log entry.
        messageSink.report(errorMessage);
    }

    @Override
    public final void onResult(BillingConnection billingResult) {

        MessageSink messageSink = this.messageSink;
        Context context = this.context;
        BillingHelper billingHelper = this.billingHelper;
        boolean billingClientResponse = true;
        String responseMessage;
        com.android.billingclient.api.a_2 response;
        // A null result stops here: the sink and the helper log get the same message, and
        // setVisible is never called.
        if (billingResult == null) {
            messageSink.report("init billing client return null");
            billingHelper.log(context, "init billing client return null");
        } else {
            if (billingResult.isReady()) {
                com.android.billingclient.api.a_2 okResponse = com.android.billingclient.api.b.a;
                // No service call is made for the feature check; the connection's cached flag
                // chooses between responses b.i and b.l.
                if (billingResult.subscriptionsSupported) {
                    response = com.android.billingclient.api.b.i;
                } else {
                    response = com.android.billingclient.api.b.l;
                }
                billingResult.getClass();
                // A zero response code counts as success; any other code builds a failure payload
                // that carries the response's code and message.
                if (response.a == 0) {
                    int i = BillingLogs.value;
                    zzge successPayload = null;
                    // Errors while building the payload are only logged, and the null payload is
                    // still passed to logSuccess.
                    try {
                        zzgd d = zzge.zzy();
                        d.zzm(5);
                        zzgz zzy = zzhb.zzy();
                        zzy.zzl(2);
                        d.zzl((zzhb) zzy.zzf());
                        successPayload = (zzge) d.zzf();
                    } catch (Exception e) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e);
                    }
                    billingResult.logSuccess(successPayload);
                } else {
                    int i2 = BillingLogs.value;
                    zzga failurePayload = null;
                    try {
                        zzfz zzfz = zzga.zzy();
                        zzgg zzgg = zzgk.zzy();
                        zzgg.zzn(response.a);
                        zzgg.zzm(response.b);
                        zzgg.zzo(9);
                        zzfz.zzl(zzgg);
                        zzfz.zzn(5);
                        zzgz zzgz = zzhb.zzy();
                        zzgz.zzl(2);
                        zzfz.zzm((zzhb) zzgz.zzf());
                        failurePayload = (zzga) zzfz.zzf();
                    } catch (Exception e) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e);
                    }
                    billingResult.logFailure(failurePayload);
                }
            } else {
                // Without a ready connection the fixed b.j response is used, and the payloads come
                // from the BillingLogs helpers instead of being built inline.
                response = com.android.billingclient.api.b.j;
                if (response.a == 0) {
                    billingResult.logSuccess(BillingLogs.successPayload(5));
                } else {
                    billingResult.logFailure(BillingLogs.failurePayload(2, 5, response));
                }
            }
            // Only code -2 marks subscriptions as unavailable; every other code leaves the flag
            // true and logs the OK message.
            if (response.a == -2) {
                billingClientResponse = false;
            }
            // The sink learns the outcome before the log line is written.
            messageSink.setVisible(billingClientResponse);
            if (billingClientResponse) {
                responseMessage = "subscriptions isFeatureSupported OK";
                billingHelper.log(context, responseMessage);
                return;
            }
            // For example, code -2 logs "subscriptions isFeatureSupported error:-2 # " followed by
            // the name that BillingHelper.responseName gives for -2.
            responseMessage = "subscriptions isFeatureSupported error:" + response.a + " # " + BillingHelper.responseName(response.a);
            billingHelper.log(context, responseMessage);
        }
    }
}
