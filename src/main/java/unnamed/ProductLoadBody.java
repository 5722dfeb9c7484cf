package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The background Pro page's product load: the magic-background products already queried are shown at once,
 * else they are queried (the view model, a listener of BillingManager, shows them when they arrive).
 */
public final class ProductLoadBody extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BuyVideoReplaceBgViewModel viewModel;
    public int label;

    public ProductLoadBody(BuyVideoReplaceBgViewModel viewModel, Continuation<? super ProductLoadBody> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ProductLoadBody(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProductLoadBody) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (BillingManager.magicBgSkuDetails.isEmpty()) {
            BillingManager.queryMagicBgSkuInternal(0);
        } else {
            viewModel.onSkuDetailsLoaded();
        }
        return Unit.INSTANCE;
    }
}
