package unnamed;

import android.content.Context;

/** The billing layer's logging and response-code names, and what a consume call carries to its response handler. */
public final class BillingHelper {
    public static void log(Context context, String message) {
        BillingClientWrapper.log(message);
    }

    /** The name of a Play Billing response code (e.g. 3 gives BILLING_UNAVAILABLE). */
    public static String describeCode(int code) {
        switch (code) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return "UNKNOWN";
        }
    }

    public static String responseCodeName(int code) {
        return describeCode(code);
    }

    /** A product details query carried to its response handler. */
    public static final class SkuDetailsCallback extends SkuDetailsRequest {
        public SkuDetailsCallback(BillingHelper helper, Context context, SkuDetailsListener listener) {
            super(helper, context, listener);
        }
    }

    /** A consume call: who hears the outcome, and the context it was made from. */
    public static final class ConsumeContext {
        public final ResultListener callback;
        public final Context context;

        public ConsumeContext(ResultListener callback, Context context) {
            this.callback = callback;
            this.context = context;
        }
    }
}
