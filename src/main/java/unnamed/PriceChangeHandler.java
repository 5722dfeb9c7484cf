package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A purchase result while the magic-background video offer waits for one (flowActive): a
 * purchase closes the offer; a failure lets the user choose again.
 */
public final class PriceChangeHandler implements Function1<Object, Unit>, Function<Unit> {
    public final ReplaceBgProFragment fragment;

    public PriceChangeHandler(ReplaceBgProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        if (!(value instanceof PurchaseResult) || !fragment.flowActive || !fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        fragment.flowActive = false;
        fragment.setButtonsEnabled(true);
        if (((PurchaseResult) value).success) {
            fragment.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
