/*
 * Kotlin function reference that queryMagicBgSkuInternal hands to retryQuery on init failure.
 * invoke reads the retry count from its Number argument, runs
 * BillingManager.queryMagicBgSkuInternal with it and returns Unit. The receiver must be a
 * BillingManager.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MagicBgQueryFailRetry
        extends FunctionReferenceImpl
        implements Function1 {
    public MagicBgQueryFailRetry(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object object) {
        int retryCount = ((Number) object).intValue();
        BillingManager receiver = (BillingManager) this.receiver;
        BillingManager billingManager = BillingManager.instance;
        receiver.getClass();
        BillingManager.queryMagicBgSkuInternal(retryCount);
        return Unit.INSTANCE;
    }
}
