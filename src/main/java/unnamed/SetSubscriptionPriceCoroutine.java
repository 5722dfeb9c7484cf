package unnamed;

@CoroutineMetadata(c = "com.video.timewarp.fragment.PromotionProFragment$setSubscriptionPrice$1", f = "PromotionProFragment.kt", l = 536, m = "invokeSuspend")
public final class SetSubscriptionPriceCoroutine extends ArityLambda implements CoroutineBody {
    public final String $basePrice;
    public final String $oldPrice;
    public final PromotionProFragment $promoFragment;
    public final String $promoPrice;
    public final String $promotionMonthlyPrice;
    public int label;

    public SetSubscriptionPriceCoroutine(PromotionProFragment promotionProFragment, String oldPrice, String basePrice, String promoPrice, String promotionMonthlyPrice, Continuation2<? super SetSubscriptionPriceCoroutine> continuation) {
        super(2, continuation);
        this.$promoFragment = promotionProFragment;
        this.$oldPrice = oldPrice;
        this.$basePrice = basePrice;
        this.$promoPrice = promoPrice;
        this.$promotionMonthlyPrice = promotionMonthlyPrice;
    }

    @Override
    public final Continuation2<VoidResult> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<VoidResult>) (Continuation2) new SetSubscriptionPriceCoroutine(this.$promoFragment, this.$oldPrice, this.$basePrice, this.$promoPrice, this.$promotionMonthlyPrice, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetSubscriptionPriceCoroutine) (Object) create((ItemProvider) obj, (Continuation2) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                String message = StringUtils.decrypt("", "");
                throw new IllegalStateException(message);
            }
            ResultChecker.throwOnFailure(obj);
        } else {
            ResultChecker.throwOnFailure(obj);
            BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            MainDispatcher mainDispatcher = MainDispatcherHolder.main;
            UpdatePriceLabelsCoroutine updateCoroutine = new UpdatePriceLabelsCoroutine(this.$promoFragment, this.$oldPrice, this.$basePrice, this.$promoPrice, this.$promotionMonthlyPrice, null);
            this.label = 1;
            if (BuildersJvm.withContext(mainDispatcher, updateCoroutine, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return VoidResult.INSTANCE;
    }
}
