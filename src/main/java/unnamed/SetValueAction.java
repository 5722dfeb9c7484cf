/*
 * A no-argument function that passes its stored string to BillingManager's static
 * skuDetailsCallback on each invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {

    public SetValueAction(String value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        String current = value;
        BillingManager.skuDetailsCallback.accept(current);
        return Unit.INSTANCE;
    }
    public final String value;
}
