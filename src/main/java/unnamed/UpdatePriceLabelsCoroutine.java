package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentPromotionProBinding;

import java.util.Map;

@CoroutineMetadata(c = "com.video.timewarp.fragment.PromotionProFragment$setSubscriptionPrice$1$1", f = "PromotionProFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdatePriceLabelsCoroutine extends ArityLambda implements CoroutineBody {
    public final String $basePrice;
    public final String $oldPrice;
    public final PromotionProFragment $promoFragment;
    public final String $promoPrice;
    public final String $promotionMonthlyPrice;
    public Object L$0;

    public UpdatePriceLabelsCoroutine(PromotionProFragment promotionProFragment, String oldPrice, String basePrice, String promoPrice, String promotionMonthlyPrice, Continuation2<? super UpdatePriceLabelsCoroutine> continuation) {
        super(2, continuation);
        this.$promoFragment = promotionProFragment;
        this.$oldPrice = oldPrice;
        this.$basePrice = basePrice;
        this.$promoPrice = promoPrice;
        this.$promotionMonthlyPrice = promotionMonthlyPrice;
    }

    @Override
    public final Continuation2<VoidResult> create(Object obj, Continuation2<?> continuation) {
        UpdatePriceLabelsCoroutine updateCoroutine = new UpdatePriceLabelsCoroutine(this.$promoFragment, this.$oldPrice, this.$basePrice, this.$promoPrice, this.$promotionMonthlyPrice, (Continuation2) continuation);
        updateCoroutine.L$0 = obj;
        return (Continuation2<VoidResult>) (Continuation2) updateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdatePriceLabelsCoroutine) (Object) create((ItemProvider) obj, (Continuation2) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecker.throwOnFailure(obj);
        ItemProvider scope = (ItemProvider) this.L$0;
        PromotionProFragment promotionProFragment = this.$promoFragment;
        if (!promotionProFragment.isAdded()) {
            return VoidResult.INSTANCE;
        }
        String oldPrice = this.$oldPrice;
        String basePrice = this.$basePrice;
        String promoPrice = this.$promoPrice;
        String promotionMonthlyPrice = this.$promotionMonthlyPrice;
        promotionProFragment.setTermsAndLicense(oldPrice, basePrice, promoPrice, promotionMonthlyPrice);
        PromotionBean promotionBean = PromotionsUtils.promotionsBean;
        if (promotionBean != null) {
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvPromotionYearlyPrice.setText(!AdState.weeklyPlanMode ? TextFormatter.format(new Object[0], 1, promotionBean.promoYearlyText(), "", "") : TextFormatter.format(new Object[0], 1, promotionBean.promoMonthlyText(), "", ""));
            TextView tvOldPrice = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvOldPrice;
            if (AdState.weeklyPlanMode) {
                tvOldPrice.setText(TextFormatter.format(new Object[0], 1, promotionBean.monthlyText(), "", ""));
            } else {
                String oldPriceText;
                if (!promotionBean.oldPriceTexts.isEmpty()) {
                    ScopeHolder appScopes = MyApp.appScope;
                    String languageCode = AppSystemUtils.getLanguageCode(MyApp.AppScopes.getAppContext());
                    oldPriceText = promotionBean.oldPriceTexts.get(languageCode);
                    if (oldPriceText == null || TextUtils.isEmpty(oldPriceText)) {
                        oldPriceText = promotionBean.oldPriceTexts.get("");
                        if (oldPriceText == null && !promotionBean.oldPriceTexts.isEmpty()) {
                            oldPriceText = (String) ((Map.Entry) promotionBean.oldPriceTexts.entrySet().iterator().next()).getValue();
                        }
                    }
                    if (oldPriceText == null) {
                        oldPriceText = "";
                    }
                } else {
                    oldPriceText = "";
                }
                tvOldPrice.setText(TextFormatter.format(new Object[0], 1, oldPriceText, "", ""));
            }
            TextView tvMonthlyPrice = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvMonthlyPrice;
            String monthlyPriceText;
            if (AdState.weeklyPlanMode) {
                String weeklyText = "";
                if (!promotionBean.weeklyPriceTexts.isEmpty()) {
                    ScopeHolder appScopes = MyApp.appScope;
                    String languageCode = AppSystemUtils.getLanguageCode(MyApp.AppScopes.getAppContext());
                    String localized = promotionBean.weeklyPriceTexts.get(languageCode);
                    if (localized == null || TextUtils.isEmpty(localized)) {
                        localized = promotionBean.weeklyPriceTexts.get("");
                        if (localized == null && !promotionBean.weeklyPriceTexts.isEmpty()) {
                            localized = (String) ((Map.Entry) promotionBean.weeklyPriceTexts.entrySet().iterator().next()).getValue();
                        }
                    }
                    if (localized != null) {
                        weeklyText = localized;
                    }
                }
                monthlyPriceText = TextFormatter.format(new Object[0], 1, weeklyText, "", "");
            } else {
                monthlyPriceText = TextFormatter.format(new Object[0], 1, promotionBean.monthlyText(), "", "");
            }
            tvMonthlyPrice.setText(monthlyPriceText);
        } else {
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvPromotionYearlyPrice.setText(promoPrice);
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvOldPrice.setText(oldPrice);
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvMonthlyPrice.setText(promotionMonthlyPrice);
        }
        return VoidResult.INSTANCE;
    }
}
