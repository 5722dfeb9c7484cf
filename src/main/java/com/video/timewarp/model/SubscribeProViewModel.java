/*
 * Drives the two pro upgrade screens, SubscribeProFragment and SaveProFragment. open() stores the
 * screen in fragment, sets BillingManager's source tag and trial flags, and calls
 * loadProductDetails(). That method picks the yearly and monthly offers of the "pro" product and
 * sends their prices to whichever screen is stored. showPayment() starts a purchase with one of
 * those offers, and onPurchaseResult() marks the user as pro and runs the screen's unlocked task.
 * open() must come first, because the price and unlock paths skip the screen update while fragment
 * is null.
 */
package com.video.timewarp.model;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.video.timewarp.MyApp;
import com.video.timewarp.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppPrefs;
import unnamed.BillingManager;
import unnamed.CoroutineLauncher;
import unnamed.LifecycleScopes;
import unnamed.LogUtils;
import unnamed.MonthlyPriceTransform;
import unnamed.NetworkUtils;
import unnamed.PriceFormatRules;
import unnamed.ProStatus;
import unnamed.ProductInfo;
import unnamed.ProductOffer;
import unnamed.ProductOffers;
import unnamed.PurchaseUpdateListener;
import unnamed.RegexMatch;
import unnamed.ResourceUtils;
import unnamed.SaveProFragment;
import unnamed.SaveProPriceTask;
import unnamed.SaveProUnlockedTask;
import unnamed.StringExt;
import unnamed.SubscribeProFragment;
import unnamed.SubscribeProPricesTask;
import unnamed.SubscribeProUnlockedTask;
import unnamed.ToastUtils;
import unnamed.UnitResult;

public final class SubscribeProViewModel extends BaseViewModel implements PurchaseUpdateListener {
    /**
     * The screen passed to open(). Its runtime type picks which task runs, and a fragment of any
     * other type gets no updates.
     */
    public Fragment fragment;

    /**
     * Both offers stay null until loadProductDetails() finds the "pro" product; while they are
     * null, showPayment() queries products instead of buying.
     */
    public ProductOffer monthlyPlan;
    public ProductOffer yearlyPlan;

    @Override
    public final void onPurchaseResult(BillingResult result, List<Purchase> list) {
        // Returns without any change unless the result's a field is 0 and a purchase list was
        // supplied.
        if (result.a != 0 || list == null) {
            return;
        }
        // Any purchase that contains the "pro" product unlocks the pro version.
        boolean unlockProVersion = false;
        Iterator<Purchase> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().a().contains("pro")) {
                unlockProVersion = true;
            }
        }
        // The pro flag is stored even when no screen is attached; only the screen refresh needs
        // fragment.
        if (unlockProVersion) {
            ProStatus.setPro(true);
            Fragment fragment = this.fragment;
            if (fragment != null) {
                if (fragment instanceof SubscribeProFragment) {
                    SubscribeProFragment subscribeFragment = (SubscribeProFragment) fragment;
                    CoroutineLauncher.launch(LifecycleScopes.of(subscribeFragment), null, new SubscribeProUnlockedTask(subscribeFragment, null), 3);
                }
                if (fragment instanceof SaveProFragment) {
                    SaveProFragment saveFragment = (SaveProFragment) fragment;
                    CoroutineLauncher.launch(LifecycleScopes.of(saveFragment), null, new SaveProUnlockedTask(saveFragment, null), 3);
                }
            }
        }
    }

    @Override
    public final void onCleared() {
    }

    public final void showPayment(FragmentActivity activity, boolean yearly) {
        // Offline, the user sees a toast, and neither a purchase nor a product query starts.
        if (!NetworkUtils.isConnected(activity)) {
            // network error message
            String string = ResourceUtils.getString(2131820906);
            ToastUtils.show(0, string);
            return;
        }
        if (activity != null) {
            ProductOffer product = yearly ? yearlyPlan : monthlyPlan;
            // With no offer loaded yet, a product query starts instead, and this tap buys nothing.
            if (product != null) {
                BillingManager.purchase(product, activity);
            } else {
                BillingManager.queryProducts();
            }
        }
    }

    /**
     * Rewrites the number in the given price as the yearly price spread over twelve months
     * and logs the result.
     */
    public final void formatMonthlyPrice(String basicPrice) {
        ProductOffer yearlyPlan = this.yearlyPlan;
        // 39980000 micros is the fallback yearly price
        final float monthly = ((yearlyPlan != null ? yearlyPlan.priceMicros : 39980000L) / 1000000.0f) / 12;
        String formatPrice = basicPrice;
        // Commas become dots first, so "39,98 €" is matched as "39.98"; the regex below still
        // accepts commas, but none are left.
        if (StringExt.contains(formatPrice, ",", false)) {
            formatPrice = StringExt.replace(formatPrice, ",", ".");
        }
        // Matches a run of digits, dots and commas followed only by non-digits up to the end, that
        // is the last number in the string; a trailing dot or comma after that number can match a
        // second time.
        Pattern compile = Pattern.compile("[0-9.,]+(?=[^0-9]*$)");
        MonthlyPriceTransform transform = new MonthlyPriceTransform(monthly);
        Matcher matcher = compile.matcher(formatPrice);
        RegexMatch match = null;
        if (matcher.find(0)) {
            match = new RegexMatch(matcher, formatPrice);
        }
        String sb;
        if (match != null) {
            int length = formatPrice.length();
            StringBuilder builder = new StringBuilder(length);
            int start = 0;
            // Copies the text before each match, then the transform's output for it, and moves
            // past the match; e.g. "US$39.98" keeps "US$" and replaces "39.98".
            do {
                builder.append(formatPrice, start, match.range().first);
                builder.append((CharSequence) transform.invoke(match));
                start = match.range().last + 1;
                match = match.next();
            } while (start < length && match != null);
            // Appends whatever follows the last match, such as a currency suffix.
            if (start < length) {
                builder.append(formatPrice, start, length);
            }
            sb = builder.toString();
        } else {
            // No number was found, so the price text is kept as it is; an empty input ends here as
            // an empty string.
            sb = formatPrice.toString();
        }
        LogUtils.d("getMothPrice", "monthly=" + monthly + " stringPrice" + sb);
        HashMap<String, String> args = PriceFormatRules.replacements;
        // Each key of PriceFormatRules.replacements is compiled as a regular expression, and its
        // value replaces every match. Each rule works on the previous rule's output, and an empty
        // result skips all of them.
        if (!TextUtils.isEmpty(sb)) {
            ArrayList<Map.Entry<String, String>> entries = new ArrayList<>(PriceFormatRules.replacements.entrySet());
            int size = entries.size();
            for (int index = 0; index < size; index++) {
                Map.Entry<String, String> entry = entries.get(index);
                String key = entry.getKey();
                String value2 = entry.getValue();
                Pattern compile2 = Pattern.compile(key);
                sb = compile2.matcher(sb).replaceAll(value2);
            }
        }
    }

    /**
     * This is the only place here that sets fragment, so it must run before loadProductDetails()
     * or onPurchaseResult() can update a screen.
     */
    public final void open(Fragment subscribeProFragment, Bundle savedState, String mFrom, boolean isTrial, boolean isFromHome) {
        this.fragment = subscribeProFragment;
        long itId = AppPrefs.getOpenCount();
        // Opens number 2, 5, 8 and 11 count as a special promotion, which changes the source tag
        // below.
        boolean isSpecialPromotion = itId == 2L || itId == 5L || itId == 8L || itId == 11L;
        // A "_JoinPro" origin takes precedence over every other rule.
        if (StringExt.contains(mFrom, "_JoinPro", false)) {
            BillingManager.source = "Video_to_Pro";
        }
        else if (isSpecialPromotion) {
            if (!(subscribeProFragment instanceof SaveProFragment)) {
                LinkedHashMap linkedHashMap = BillingManager.products;
                // E.g. the fifth open gives the source "5_Open".
                String str2 = itId + "_Open";
                BillingManager.source = str2;
            } else {
                LinkedHashMap linkedHashMap = BillingManager.products;
                // The save screen is tagged with the page tag plus "_SavePro", in both the
                // promotion branch and the normal branch.
                BillingManager.source = AppPrefs.getPageTag(MyApp.getContext()) + "_SavePro";
            }
        }
        else {
            if (subscribeProFragment instanceof SaveProFragment) {
                LinkedHashMap linkedHashMap = BillingManager.products;
                BillingManager.source = AppPrefs.getPageTag(MyApp.getContext()) + "_SavePro";
            }
            else {
                // Otherwise the caller's origin string is used unchanged as the source.
                BillingManager.source = mFrom;
            }
        }
        BillingManager.isTrial = isTrial;
        BillingManager.isFromHome = isFromHome;
        if (savedState == null) {
            boolean proFlag = ProStatus.checked;
        }
        // A user who is already pro gets the screen's unlocked task at once; prices are still
        // loaded afterwards.
        if (ProStatus.isPro()) {
            if (subscribeProFragment instanceof SubscribeProFragment) {
                SubscribeProFragment subscribeFragment = (SubscribeProFragment) subscribeProFragment;
                CoroutineLauncher.launch(LifecycleScopes.of(subscribeFragment), null, new SubscribeProUnlockedTask(subscribeFragment, null), 3);
            }
            if (subscribeProFragment instanceof SaveProFragment) {
                SaveProFragment saveFragment = (SaveProFragment) subscribeProFragment;
                CoroutineLauncher.launch(LifecycleScopes.of(saveFragment), null, new SaveProUnlockedTask(saveFragment, null), 3);
            }
        }
        loadProductDetails();
    }

    /**
     * If the "pro" product is not in BillingManager.products yet, a product query starts instead.
     * If the product is there but lacks a yearly or monthly offer, nothing is shown and no query
     * starts.
     */
    public final void loadProductDetails() {
        UnitResult result;
        ProductInfo productInfo = (ProductInfo) BillingManager.products.get("pro");
        if (productInfo != null) {
            // Prefer the yearly offer with a free trial.
            ProductOffer product = ProductOffers.find(productInfo, "yearly", "freetrial");
            if (product == null) {
                product = ProductOffers.find(productInfo, "yearly", null);
            }
            this.yearlyPlan = product;
            this.monthlyPlan = ProductOffers.find(productInfo, "monthly", null);
            ProductOffer yearlyPlan = this.yearlyPlan;
            // Prices go out only when both offers exist, even though the save screen uses just the
            // yearly one.
            if (yearlyPlan != null && this.monthlyPlan != null) {
                Fragment fragment = this.fragment;
                if (fragment != null) {
                    if (fragment instanceof SubscribeProFragment) {
                        SubscribeProFragment subscribeFragment = (SubscribeProFragment) fragment;
                        formatMonthlyPrice(yearlyPlan.formattedPrice);
                        ProductOffer yearlyPlanByLocal = this.yearlyPlan;
                        ProductOffer monthlyPlanByLocal = this.monthlyPlan;
                        // The yearly price is shown as discounted when its offer has at least one
                        // free trial day.
                        boolean isDiscount = this.yearlyPlan.freeTrialDays > 0;
                        String yearlyStringPrice = yearlyPlanByLocal.formattedPrice;
                        CoroutineLauncher.launch(LifecycleScopes.of(subscribeFragment), null, new SubscribeProPricesTask(subscribeFragment, yearlyStringPrice, monthlyPlanByLocal.formattedPrice, isDiscount, null), 3);
                    }
                    if (fragment instanceof SaveProFragment) {
                        SaveProFragment saveFragment = (SaveProFragment) fragment;
                        formatMonthlyPrice(this.yearlyPlan.formattedPrice);
                        ProductOffer yearlyOffer = this.yearlyPlan;
                        String string = yearlyOffer.formattedPrice;
                        CoroutineLauncher.launch(LifecycleScopes.of(saveFragment), null, new SaveProPriceTask(saveFragment, string, null), 3);
                    }
                }
            }
            // UnitResult here only marks that the product was found; a null result triggers the
            // query below.
            result = UnitResult.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            BillingManager.queryProducts();
        }
    }
}
