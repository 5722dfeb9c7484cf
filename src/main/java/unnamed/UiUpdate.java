/*
 * Main-thread step of the subscription screen's price update, started from SubscribeProPriceUpdate
 * through withContext on the main dispatcher. It writes the yearly price, monthly price and trial
 * state into the SubscribeProFragment's views, choosing trial or regular content for the button,
 * the bonus and the tooltip. It then stores all three values in AppDataStore. It never suspends,
 * and it does nothing when the fragment is no longer added.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import com.video.timewarp.MyApp;
import com.video.timewarp.databinding.FragmentSubscribeProBinding;

import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "", f = "SubscribeProFragment.kt", l = {}, m = "invokeSuspend")
public final class UiUpdate extends ArityLambda implements Function2<Object, Object, Object> {
    public final SubscribeProFragment fragment;
    public final String yearlyPrice;
    public final String monthlyPrice;
    public final boolean trialMode;

    // The continuation may be null, as SubscribeProPriceUpdate passes it.
    public UiUpdate(SubscribeProFragment fragment, String yearlyPrice, String monthlyPrice,boolean trialMode, Continuation<? super UiUpdate> continuation2) {
        super(2, continuation2);
        this.fragment = fragment;
        this.yearlyPrice = yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.trialMode = trialMode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        String monthly0 = this.monthlyPrice;
        boolean freeTrial = this.trialMode;
        return (Continuation<Unit>) (Continuation) new UiUpdate(fragment, yearlyPrice, monthly0, freeTrial, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UiUpdate) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SubscribeProFragment fragment = this.fragment;
        // getString on a fragment that is not added throws, so the update stops here before
        // touching any view.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        Context context = MyApp.Companion.getAppContext();
        String languageCode2 = AppSystemUtils.getLanguageCode(context);
        // An empty device language code is replaced by a formatted fallback before the comparison.
        // The comparison result becomes the third argument to setTermsText.
        String langCheck0 = TextUtils.isEmpty(languageCode2) ? Strings.format("", "") : languageCode2;
        String cur = Strings.format("", "");
        boolean areEqual = Intrinsics.areEqual(langCheck0, cur);
        String yearly = yearlyPrice;
        String monthly = monthlyPrice;
        boolean freeTrial = trialMode;
        fragment.setTermsText(yearly, monthly, areEqual);
        // freeTrial is set on the fragment before showMarkLayout runs.
        fragment.freeTrial = freeTrial;
        fragment.showMarkLayout();
        // Trial branch: the continue button shows the trial label, the effects and background
        // labels use fixed strings, and the bonus tooltip is hidden (8 is View.GONE).
        if (freeTrial) {
            TextView tvContinue = ((FragmentSubscribeProBinding) fragment.getBinding()).tvContinue;
            String str2 = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.pro_day_trial);
            Intrinsics.checkNotNullExpressionValue(str2, Strings.format("", ""));
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, Strings.format("", ""));
            // Uppercasing uses the default locale, so it follows the device's language rules;
            // under Turkish, for example, "i" becomes a dotted capital I.
            String upperCase = str2.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, Strings.format("", ""));
            tvContinue.setText(upperCase);
            ((FragmentSubscribeProBinding) fragment.getBinding()).tvNewEffects.setText(fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.free_effects));
            ((FragmentSubscribeProBinding) fragment.getBinding()).tvBgPrice.setText(fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.special_bg_price));
            ((FragmentSubscribeProBinding) fragment.getBinding()).ivBonusTooltip.setVisibility(8);
        } else {
            // Regular branch: the button shows the plain pro text and the effects label gets bonus
            // text built from PriceConfig's monthly bonus. The background label reuses
            // free_effects, and the tooltip is shown (0 is View.VISIBLE).
            TextView tvContinue = ((FragmentSubscribeProBinding) fragment.getBinding()).tvContinue;
            String str7 = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.pro_button_text);
            Intrinsics.checkNotNullExpressionValue(str7, Strings.format("", ""));
            Locale locale7 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale7, Strings.format("", ""));
            String upperCase7 = str7.toUpperCase(locale7);
            Intrinsics.checkNotNullExpressionValue(upperCase7, Strings.format("", ""));
            tvContinue.setText(upperCase7);
            TextView tvNewEffects = ((FragmentSubscribeProBinding) fragment.getBinding()).tvNewEffects;
            CharSequence str5 = fragment.buildBonusText(PriceConfig.getInstance().monthlyBonus);
            tvNewEffects.setText(str5);
            TextView tvBgPrice = ((FragmentSubscribeProBinding) fragment.getBinding()).tvBgPrice;
            String freeEffects = fragment.getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.free_effects);
            tvBgPrice.setText(freeEffects);
            ((FragmentSubscribeProBinding) fragment.getBinding()).ivBonusTooltip.setVisibility(0);
        }
        // Both price labels and the mark layout are set in either branch.
        TextView tvYearly = ((FragmentSubscribeProBinding) fragment.getBinding()).tvYearlyPrice;
        tvYearly.setText(yearly);
        ((FragmentSubscribeProBinding) fragment.getBinding()).tvMonthlyPrice.setText(monthly);
        ((FragmentSubscribeProBinding) fragment.getBinding()).markLayout.setVisibility(0);
        // Persists the shown prices and the trial flag under their three AppDataStore keys, after
        // the views are updated. A detached fragment has already returned, so nothing is stored
        // for it.
        AppDataStore appDataStore = AppDataStore.instance;
        Preferences.Key yearlyKey = (Preferences.Key) AppDataStore.Keys.yearlyPriceKey.getValue();
        // Dereferences the singleton, so a null instance throws before any put; the put calls
        // themselves are static.
        appDataStore.getClass();
        AppDataStore.put(yearlyKey, yearly);
        AppDataStore.put((Preferences.Key) AppDataStore.Keys.monthlyPriceKey.getValue(), monthly);
        AppDataStore.put((Preferences.Key) AppDataStore.Keys.freeTrialKey.getValue(), freeTrial);
        return Unit.INSTANCE;
    }
}
