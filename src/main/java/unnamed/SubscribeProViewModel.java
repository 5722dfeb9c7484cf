/*
 * Holds subscription products and paywall state for one fragment and pushes their prices to it.
 * init stores the fragment in a weak reference, sets the upgrade and trial flags, the billing
 * source label and a promotion tag, and then calls loadProducts. loadProducts picks weekly,
 * monthly or yearly product data from the billing manager's cached details according to those
 * flags, and launches a coroutine on the fragment's lifecycle scope to show the prices. The price
 * getters fall back to fixed strings, launchPurchase buys the product that matches the flow, and
 * onPurchasesUpdated marks the user subscribed when a pro purchase arrives.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import androidx.lifecycle.LifecycleOwnerKt;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeProViewModel extends BaseViewModel implements PurchasesUpdatedListener {

    /**
     * Offer tag from the loaded promotion. init sets it only for a ProResultFragment while a
     * promotion is loaded, and leaves it null otherwise; loadProducts passes it to product
     * lookups.
     */
    public String promoCode;
    /**
     * Set by init; together with isProUpgrade it picks which branch of loadProducts runs, and the
     * upgrade flag is checked first.
     */
    public boolean isTrialFlow;
    public boolean isProUpgrade;
    /**
     * Filled by loadProducts and null until found; while null, the price getters return fixed
     * fallbacks and purchases trigger a new query.
     */
    public ProductData2 monthlyProduct;
    public ProductData2 yearlyProduct;
    public ProductData2 weeklyProduct;
    /**
     * Weak, so this view model doesn't keep the fragment alive; every use checks both the
     * reference and its referent, and onCleared drops it.
     */
    public WeakReference<Fragment> promoFragment;

    /**
     * After clearing, loadProducts and purchases still run but no longer update any fragment.
     */
    @Override
    public final void onCleared(){
        this.promoFragment = null;
    }

    public final void refreshSkuDetails() {
        loadProducts();
    }

    /**
     * Reads cached billing details. When there are none it only asks the billing manager to query
     * products, so prices appear only on a later call such as refreshSkuDetails.
     */
    public final void loadProducts(){
        ProductDetails productDetails;
                if ((productDetails = BillingManager.getProProductDetails()) != null) {
            ProductData2 pData;
            // Upgrade flow: only the weekly product, preferring the offer tagged free3 and falling
            // back to the untagged lookup.
            if (isProUpgrade){
                pData = ProductLookup.find(productDetails, "weekly", "free3");
                if (pData == null) {
                    pData = ProductLookup.find(productDetails, "weekly", null);
                }
                weeklyProduct = pData;
                if (pData != null){
                    final WeakReference<Fragment> weakReference = promoFragment;
                    final Fragment fragmentRef;
                    // instanceof also rejects null, so a cleared or different fragment just skips
                    // the UI update while the product field stays set.
                    if (weakReference != null && (fragmentRef = weakReference.get()) != null && fragmentRef instanceof SubscribeProFragment) {
                        final SubscribeProFragment subscribeProFragment =
                                (SubscribeProFragment) fragmentRef;
                        String basicPrice = weeklyProduct.basicPrice;
                        boolean hasFreeTrial = weeklyProduct.hasFreeTrial();
                        // Price and trial flag are read now and handed to a coroutine bound to the
                        // fragment's lifecycle scope.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(subscribeProFragment), null,
                                new WeeklyPriceContinuation(subscribeProFragment, hasFreeTrial, basicPrice, null), 3);
                    }
                }
            }
            else {
                // Trial flow: a ProResultFragment with a loaded promotion looks up monthly by
                // promoCode with no fallback, and any other case tries free3 and then the untagged
                // offer.
                if (isTrialFlow){
                    final WeakReference<Fragment> weakReference = promoFragment;
                    final Fragment fragmentRef = (weakReference != null) ? weakReference.get() : null;

                    if (fragmentRef instanceof ProResultFragment && PromotionsUtils.promotionLoaded){
                        pData = ProductLookup.find(productDetails, "monthly", promoCode);
                    } else {
                        pData = ProductLookup.find(productDetails, "monthly", "free3");
                        if (pData == null) {
                            pData = ProductLookup.find(productDetails, "monthly", null);
                        }
                    }
                    this.monthlyProduct = pData;
                    ProductData2 data2 = ProductLookup.find(productDetails,  "weekly", null);
                    if ((pData = data2) == null) {
                        pData = ProductLookup.find(productDetails, "weekly", null);
                    }
                    this.weeklyProduct = pData;
                    // The UI is updated only when both products exist; if one is missing, the
                    // fields are still set but the screen is left untouched.
                    if ((this.monthlyProduct != null) && (pData) != null){
                        final WeakReference<Fragment> weakReference3 = promoFragment;
                        final Fragment fragmentRef3;
                        if ((weakReference3 != null) && (fragmentRef3 = weakReference3.get()) != null) {
                            if (fragmentRef3 instanceof SubscribeProFragment) {
                                final SubscribeProFragment subscribeProFragment =
                                        (SubscribeProFragment) fragmentRef3;
                                String basicPrice = monthlyProduct.basicPrice;
                                String basicPrice2 = weeklyProduct.basicPrice;
                                boolean hasFreeTrial = monthlyProduct.hasFreeTrial();

                                // Sends the monthly price, the weekly price and the monthly trial
                                // flag.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(subscribeProFragment), null,
                                        new SubscribeProPriceUpdate(subscribeProFragment,
                                                basicPrice,
                                                basicPrice2, hasFreeTrial, null), 3);
                            }
                            if (fragmentRef3 instanceof ProResultFragment) {
                                final ProResultFragment proResultFragment = (ProResultFragment) fragmentRef3;
                                boolean promotionLoaded = PromotionsUtils.promotionLoaded;

                                Intrinsics.checkNotNull(monthlyProduct);

                                ProductData2 monthlyProduct = this.monthlyProduct;
                                Intrinsics.checkNotNull(monthlyProduct);
                                boolean hasFreeTrial = monthlyProduct.hasFreeTrial();

                                // The result screen gets only the trial flag, not the prices.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proResultFragment), null,
                                        new ResultProUpdateContinuation(proResultFragment, hasFreeTrial,
                                                null), 3);
                            }
                        }
                    }
                }
                else {
                    final WeakReference<Fragment> weakReference;
                    Fragment fragmentRef5;
                    weakReference = promoFragment;
                    final Fragment fragmentRef4 = (weakReference != null) ? weakReference.get() : null;
                    // Default flow: yearly by promoCode for a ProResultFragment with a loaded
                    // promotion, otherwise the freetrial-tagged offer with a promoCode lookup as
                    // fallback; monthly is always untagged.
                    if (fragmentRef4 instanceof ProResultFragment && PromotionsUtils.promotionLoaded){
                        pData = ProductLookup.find(productDetails,  "yearly", promoCode);

                    }
                    else {
                        pData = ProductLookup.find(productDetails,  "yearly", "freetrial");
                        if ((pData) == null) {
                            pData = ProductLookup.find(productDetails, "yearly", promoCode);
                        }
                    }
                    this.yearlyProduct = pData;
                    ProductData2 p2Data = ProductLookup.find(productDetails, "monthly", null);
                    this.monthlyProduct = p2Data;
                    // Both yearly and monthly must be found before any fragment is updated.
                    if (this.yearlyProduct != null && p2Data != null){
                        if ((promoFragment != null)
                                && ((fragmentRef5 = promoFragment.get()) != null)){
                            if (fragmentRef5 instanceof SubscribeProFragment) {
                                final SubscribeProFragment subscribeProFragment =
                                        (SubscribeProFragment) fragmentRef5;
                                String basicPrice = yearlyProduct.basicPrice;
                                String basicPrice2 = monthlyProduct.basicPrice;
                                boolean hasFreeTrial = yearlyProduct.hasFreeTrial();

                                // Sends the yearly price, the monthly price and the yearly trial
                                // flag.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(subscribeProFragment), null,
                                        new SubscriptionPriceCoroutine(subscribeProFragment,
                                                basicPrice,
                                                basicPrice2, hasFreeTrial, null), 3);
                            }
                            if (fragmentRef5 instanceof ProResultFragment){
                                final ProResultFragment proResultFragment = (ProResultFragment) fragmentRef5;
                                boolean promotionLoaded = PromotionsUtils.promotionLoaded;
                                Intrinsics.checkNotNull(yearlyProduct);

                                ProductData2 yearlyProduct = this.yearlyProduct;
                                Intrinsics.checkNotNull(yearlyProduct);
                                boolean hasFreeTrial = yearlyProduct.hasFreeTrial();

                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proResultFragment), null,
                                        new ResultProUpdateContinuation(proResultFragment, hasFreeTrial, null), 3);
                            }
                        }
                    }
                }
            }
        }
        else {
            // No cached details yet, so a query is started; the product fields stay unchanged
            // until a later load.
            BillingManager.queryProducts(0);
        }
    }

    /**
     * Monthly base price, or a fixed literal when no product or price is loaded; the literal
     * ignores the store's currency.
     */
    public final String getMonthPrice() {
        ProductData2 monthlyProduct  = this.monthlyProduct;
        String str = "$12.99";
        if (monthlyProduct != null) {
            String value = monthlyProduct.basicPrice;
            if (value != null) {
                str = value;
            }
        }
        return str;
    }

    /**
     * Logs the yearly promotion price, then returns it, or a fixed literal when it is absent.
     */
    public final String getYearPromotionPrice() {
        ProductData2 data = yearlyProduct;
        LogHelper.log(3, "getYearPromotionPriceStr =", data != null ? data.promotionPrice : null, "SubscribeProViewModel");

        ProductData2 data2 = yearlyProduct;
        if (data2 != null) {
            String preVal = data2.promotionPrice;
            if (preVal != null) {
                return preVal;
            }
        }
        return "$27.98";
    }

    /**
     * Same pattern for the yearly base price.
     */
    public final String getYearPrice() {
        ProductData2 data = yearlyProduct;
        LogHelper.log(3, "getYearPriceStr =", data != null ? data.basicPrice : null, "SubscribeProViewModel");

        ProductData2 data2 = yearlyProduct;
        if (data2 != null) {
            String preVal = data2.basicPrice;
            if ((preVal) != null) {
                return preVal;
            }
        }
        return "$39.98";
    }

    /**
     * Same pattern for the monthly promotion price.
     */
    public final String getMonthPromotionPrice() {
        ProductData2 data = monthlyProduct;
        LogHelper.log(3, "getMonthPromotionPriceStr =", data != null ? data.promotionPrice : null, "SubscribeProViewModel");

        ProductData2 data2 = monthlyProduct;
        if (data2 != null) {
            String value = data2.promotionPrice;
            if (value != null) {
                return value;
            }
        }
        return "$9.09";
    }

    /**
     * Connectivity is checked first, so an offline user gets only a toast. Without trialFlow the
     * yearly flag picks yearly or monthly; with trialFlow it picks monthly when yearly is true and
     * weekly otherwise, e.g. trialFlow true and yearly false buys weekly.
     */
    public final void launchPurchase(Activity activity, boolean yearly, boolean trialFlow){
        if (!NetworkUtils.isConnected(activity)){
            ToastHelper.show(AppFilesDir.getString(R.string.network_unavailable));
            return;
        }
        if (activity == null) return;
        ProductData2 productData2 = !trialFlow ? (yearly ? yearlyProduct : monthlyProduct) :
                (!yearly ? weeklyProduct : monthlyProduct);
        if (productData2 != null){
            final WeakReference<Fragment> weakReference = promoFragment;
            final Fragment fragmentRef = (weakReference != null) ? weakReference.get() : null;
            // pendingVideoNumGrant becomes true only for purchases started from a
            // SubscribeProFragment; any other screen sets it false.
            boolean subscribe = fragmentRef instanceof SubscribeProFragment;
            BillingManager.pendingVideoNumGrant = subscribe;
            BillingManager.buy(productData2, activity);
        }
        else {
                        // Without the chosen product no purchase starts, and a product query is
                        // requested instead.
                        BillingManager.queryProducts(0);
        }
    }

    /**
     * Same checks as launchPurchase, but it always buys the weekly product.
     */
    public final void launchPurchaseFromActivity(FragmentActivity activity){
        if (!NetworkUtils.isConnected(activity)){
            ToastHelper.show(AppFilesDir.getString(R.string.network_unavailable));
            return;
        }
        if (activity == null) return;
        ProductData2 productData2 = weeklyProduct;
        if (productData2 != null){
            final WeakReference<Fragment> weakReference = promoFragment;
            final Fragment fragmentRef = (weakReference != null) ? weakReference.get() : null;
            boolean subscribe = fragmentRef instanceof SubscribeProFragment;
            BillingManager.pendingVideoNumGrant = subscribe;
            BillingManager.buy(productData2, activity);
        }
        else {
                        BillingManager.queryProducts(0);
        }
    }

    /**
     * Sets the fragment, flow flags and promoCode that loadProducts reads, then calls loadProducts
     * last so the lookups see these values.
     */
    public final void init(final BindingFragment fragment, Bundle savedInstanceState, final String mFrom,
            boolean fromNewGuideFinish, boolean newGuidePending, boolean isJoinPro, boolean isSavePro,
            long elapsedTime, boolean isNotify, boolean isProUpgrade, boolean isTrialFlow) {
        promoFragment = new WeakReference<>(fragment);
            this.isProUpgrade=isProUpgrade;
            this.isTrialFlow=isTrialFlow;
            // Source precedence: notify, join pro, mFrom containing _JoinPro, save pro outside
            // Bg_Photo, a ProResultFragment, then mFrom itself. E.g. isSavePro true, mFrom Home, a
            // non-result fragment and elapsedTime 12 give 12_Open; with a ProResultFragment the
            // label is the timeout seconds plus _SavePro.
            if (isNotify){
                                BillingManager.setSource("Notify");
            }else if (isJoinPro){
                                BillingManager.setSource("Join Pro");
            }else if (StringsKt.contains(mFrom, "_JoinPro", false)) {
                                BillingManager.setSource("Video_to_Pro");
            } else if (isSavePro && !mFrom.equals("Bg_Photo")) {
                if (fragment instanceof ProResultFragment){
                    String value = PlaybackSettings.getTimeoutSeconds() + "_SavePro";
                    BillingManager.setSource(value);
                }
                else {
                    String value = elapsedTime + "_Open";
                    BillingManager.setSource(value);
                }
            } else if (fragment instanceof ProResultFragment) {
                String value3 = PlaybackSettings.getTimeoutSeconds() + "_SavePro";
                BillingManager.setSource(value3);
            }
            else {
                                BillingManager.setSource(mFrom);
            }
                        // The guide flags are stored on the billing manager exactly as passed in.
                        BillingManager.newGuideFirst = fromNewGuideFinish;
            BillingManager.newGuidePending = newGuidePending;
            if (savedInstanceState == null) {
                boolean subscribed = SubscriptionManager.subscribed;
            }
            String format = String.format("ProResultFragment =%s openPromotions =%s",
                    (fragment instanceof ProResultFragment), PromotionsUtils.promotionLoaded);
            Logger4.log(3, "SubscribeProViewModel", format);
            String value3 = null;
            // Only a ProResultFragment opened while a promotion is loaded, with a non-null
            // promotion bean, gets a promoCode.
            if ((fragment instanceof ProResultFragment) && PromotionsUtils.promotionLoaded){
                PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                if (promotionBean != null) {
                    value3 = promotionBean.discountTag;
                }
            }
            this.promoCode = value3;
            // An already subscribed user is shown the subscribed state, and products are still
            // loaded afterwards.
            if (SubscriptionManager.subscribed){
                if (fragment instanceof SubscribeProFragment) {
                    ((SubscribeProFragment) fragment).showSubscribedMessage();
                }
                if (fragment instanceof ProResultFragment){
                    final ProResultFragment proResultFragment = (ProResultFragment) fragment;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(proResultFragment), null,
                            new ResultProSubscriptionCoroutine(proResultFragment, null), 3);
                }
            }
            this.loadProducts();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        // Response code 0 is the Play Billing OK code; any other result, or a null list, is
        // ignored.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            boolean contain = false;
            // contains on the product list matches an exact product id of pro, not a substring, so
            // a purchase whose only product is pro_yearly wouldn't count.
            for(Purchase purchase : purchases){
                if (purchase.getProducts().contains("pro"))
                    contain = true;
            }
            // A match stores the subscribed flag first and then updates whichever fragment is
            // still alive.
            if (contain){
                SubscriptionManager.setSubscribed(true);
                final WeakReference<Fragment> weakReference = promoFragment;
                if (weakReference  != null ) {
                    final Fragment fragmentRef = weakReference.get();
                    if (  fragmentRef != null){
                        if (fragmentRef instanceof SubscribeProFragment) {
                            ((SubscribeProFragment) fragmentRef).showSubscribedMessage();
                        }
                        if ((fragmentRef instanceof ProResultFragment)){
                            final ProResultFragment fragment2 = (ProResultFragment) fragmentRef;
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment2),
                                    null, new ResultProSubscriptionCoroutine(fragment2, null),
                                    3);
                        }
                    }
                }
            }
        }
    }

}
