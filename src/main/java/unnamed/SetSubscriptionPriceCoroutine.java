/*
 * Suspend-lambda state machine behind setSubscriptionPrice: it captures the fragment and four
 * price strings and switches to the Main dispatcher with withContext to run
 * UpdatePriceLabelsCoroutine. label 0 means not started and 1 means resumed after withContext; any
 * other value throws IllegalStateException.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
@DebugMetadata(c = "com.video.timewarp.fragment.PromotionProFragment$setSubscriptionPrice$1", f = "PromotionProFragment.kt", l = {536}, m = "invokeSuspend")
public final class SetSubscriptionPriceCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    // Field mapping from setSubscriptionPrice: $oldPrice holds the primary price, $basePrice the
    // secondary price, $promoPrice the primary intro price and $promotionMonthlyPrice the
    // secondary intro price.
    public final String $basePrice;
    public final String $oldPrice;
    public final PromotionProFragment $promoFragment;
    public final String $promoPrice;
    public final String $promotionMonthlyPrice;
    // Resume point of the state machine. It is set to 1 before suspending, so a resumed call
    // returns instead of starting the update again.
    public int label;

    public SetSubscriptionPriceCoroutine(PromotionProFragment promotionProFragment, String oldPrice, String basePrice, String promoPrice, String promotionMonthlyPrice, Continuation<? super SetSubscriptionPriceCoroutine> continuation) {
        super(2, continuation);
        this.$promoFragment = promotionProFragment;
        this.$oldPrice = oldPrice;
        this.$basePrice = basePrice;
        this.$promoPrice = promoPrice;
        this.$promotionMonthlyPrice = promotionMonthlyPrice;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with the same captured values, so label state is never
        // shared between runs.
        return (Continuation<kotlin.Unit>) (Continuation) new SetSubscriptionPriceCoroutine(this.$promoFragment, this.$oldPrice, this.$basePrice, this.$promoPrice, this.$promotionMonthlyPrice, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetSubscriptionPriceCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                String message = StringUtils.decrypt("", "");
                throw new IllegalStateException(message);
            }
            // On resumption, throwOnFailure rethrows any exception that came out of the
            // main-thread update.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            UpdatePriceLabelsCoroutine updateCoroutine = new UpdatePriceLabelsCoroutine(this.$promoFragment, this.$oldPrice, this.$basePrice, this.$promoPrice, this.$promotionMonthlyPrice, null);
            this.label = 1;
            // When withContext suspends, the COROUTINE_SUSPENDED marker goes back to the caller;
            // otherwise execution falls through to Unit.
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, updateCoroutine, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
