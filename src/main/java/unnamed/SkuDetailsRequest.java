package unnamed;

import android.content.Context;

/** A product details query as its response handler reads it: who hears the result, the context, the billing helper. */
public class SkuDetailsRequest {
    public final SkuDetailsListener val$d;
    public final Context val$c;
    public final BillingHelper this$0;

    public SkuDetailsRequest(BillingHelper helper, Context context, SkuDetailsListener listener) {
        this.this$0 = helper;
        this.val$c = context;
        this.val$d = listener;
    }
}
