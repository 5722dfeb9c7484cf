/*
 * Kotlin function reference that queryProSkuInternal hands to retryQuery on init failure. invoke
 * reads the retry count from its Number argument, runs BillingManager.queryProSkuInternal with it
 * and returns Unit. The receiver must be a BillingManager.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProSkuQueryFailRetry
        extends FunctionReferenceImpl
        implements Function1 {
    public ProSkuQueryFailRetry(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object object) {
        int retryCount = ((Number) object).intValue();
        BillingManager receiver = (BillingManager) this.receiver;
        BillingManager billingManager = BillingManager.instance;
        receiver.getClass();
        BillingManager.queryProSkuInternal(retryCount);
        return Unit.INSTANCE;
    }
}
