/*
 * Runs on the main thread and writes the terms text and the three price labels on
 * PromotionProFragment. It has no suspension point, so it completes in a single invokeSuspend
 * call. If the fragment is no longer added it does nothing. Otherwise it calls setTermsAndLicense
 * and then fills the labels, from localized promotion text when PromotionsUtils.promotionsBean
 * exists and from the raw price strings when it does not.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.text.TextUtils;
import android.widget.TextView;

import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentPromotionProBinding;

import java.util.Map;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.video.timewarp.fragment.PromotionProFragment$setSubscriptionPrice$1$1", f = "PromotionProFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdatePriceLabelsCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    public final String $basePrice;
    public final String $oldPrice;
    public final PromotionProFragment $promoFragment;
    public final String $promoPrice;
    public final String $promotionMonthlyPrice;
    // Receives the coroutine scope receiver in create; nothing in invokeSuspend reads it.
    public Object L$0;

    public UpdatePriceLabelsCoroutine(PromotionProFragment promotionProFragment, String oldPrice, String basePrice, String promoPrice, String promotionMonthlyPrice, Continuation<? super UpdatePriceLabelsCoroutine> continuation) {
        super(2, continuation);
        this.$promoFragment = promotionProFragment;
        this.$oldPrice = oldPrice;
        this.$basePrice = basePrice;
        this.$promoPrice = promoPrice;
        this.$promotionMonthlyPrice = promotionMonthlyPrice;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        UpdatePriceLabelsCoroutine updateCoroutine = new UpdatePriceLabelsCoroutine(this.$promoFragment, this.$oldPrice, this.$basePrice, this.$promoPrice, this.$promotionMonthlyPrice, (Continuation) continuation);
        updateCoroutine.L$0 = obj;
        return (Continuation<kotlin.Unit>) (Continuation) updateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdatePriceLabelsCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PromotionProFragment promotionProFragment = this.$promoFragment;
        // A detached fragment may no longer have views or resources, so the update stops before
        // calling getBinding.
        if (!promotionProFragment.isAdded()) {
            return kotlin.Unit.INSTANCE;
        }
        String oldPrice = this.$oldPrice;
        String basePrice = this.$basePrice;
        String promoPrice = this.$promoPrice;
        String promotionMonthlyPrice = this.$promotionMonthlyPrice;
        // The captured strings go to setTermsAndLicense in the same order setSubscriptionPrice
        // received them.
        promotionProFragment.setTermsAndLicense(oldPrice, basePrice, promoPrice, promotionMonthlyPrice);
        PromotionBean promotionBean = PromotionsUtils.promotionsBean;
        if (promotionBean != null) {
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvPromotionYearlyPrice.setText(promoPrice);
            TextView tvOldPrice = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvOldPrice;
            if (AppState.useAltPlans) {
                tvOldPrice.setText(PromotionBean.text(promotionBean.proMonthlyText));
            } else {
                String oldPriceText;
                // Lookup order for old-price text: the device language code, then the empty key,
                // then the first map entry; an empty map or all-null lookups give "". For example,
                // with only an "en" entry and a German device, the "en" text is shown.
                if (!promotionBean.proOldYearText.isEmpty()) {
                    String languageCode = AppSystemUtils.getLanguageCode(MyApp.Companion.getAppContext());
                    oldPriceText = promotionBean.proOldYearText.get(languageCode);
                    if (oldPriceText == null || TextUtils.isEmpty(oldPriceText)) {
                        oldPriceText = promotionBean.proOldYearText.get("");
                        if (oldPriceText == null && !promotionBean.proOldYearText.isEmpty()) {
                            oldPriceText = (String) ((Map.Entry) promotionBean.proOldYearText.entrySet().iterator().next()).getValue();
                        }
                    }
                    if (oldPriceText == null) {
                        oldPriceText = "";
                    }
                } else {
                    oldPriceText = "";
                }
                tvOldPrice.setText(oldPriceText);
            }
            TextView tvMonthlyPrice = ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvMonthlyPrice;
            String monthlyPriceText;
            // In alternate-plan mode the monthly label shows localized weekly text, using the same
            // fallback chain; otherwise it shows PromotionBean.text of proMonthlyText.
            if (AppState.useAltPlans) {
                String weeklyText = "";
                if (!promotionBean.proWeeklyText.isEmpty()) {
                    String languageCode = AppSystemUtils.getLanguageCode(MyApp.Companion.getAppContext());
                    String localized = promotionBean.proWeeklyText.get(languageCode);
                    if (localized == null || TextUtils.isEmpty(localized)) {
                        localized = promotionBean.proWeeklyText.get("");
                        if (localized == null && !promotionBean.proWeeklyText.isEmpty()) {
                            localized = (String) ((Map.Entry) promotionBean.proWeeklyText.entrySet().iterator().next()).getValue();
                        }
                    }
                    if (localized != null) {
                        weeklyText = localized;
                    }
                }
                monthlyPriceText = weeklyText;
            } else {
                monthlyPriceText = PromotionBean.text(promotionBean.proMonthlyText);
            }
            tvMonthlyPrice.setText(monthlyPriceText);
        } else {
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvPromotionYearlyPrice.setText(promoPrice);
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvOldPrice.setText(oldPrice);
            ((FragmentPromotionProBinding) promotionProFragment.getBinding()).tvMonthlyPrice.setText(promotionMonthlyPrice);
        }
        return kotlin.Unit.INSTANCE;
    }
}
