/*
 * Listens for purchase updates and fills the discount page with subscription prices.
 * onPurchasesUpdated stores the pro unlock in AppSettings when an accepted result contains a
 * purchase whose a() mentions "pro", and starts ProUnlockedTask for the page in discountFragment.
 * showProPrice picks a yearly offer from the cached "pro" product, writes its prices into that
 * page's binding, and asks ProductCache for products again whenever it could not show them.
 * discountFragment is set from outside, and both methods skip page work while it is null.
 */
package com.video.timewarp.model;

import android.text.SpannableString;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.video.timewarp.databinding.FragmentProDiscountBinding;
import com.video.timewarp.vm.BaseViewModel;

import java.util.List;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

import unnamed.AppSettings;
import unnamed.DimenUtils;
import unnamed.Logger;
import unnamed.MM;
import unnamed.OfferUtils;
import unnamed.ProDiscountFragment;
import unnamed.ProUnlockedTask;
import unnamed.ProductCache;
import unnamed.ProductInfo;
import unnamed.PurchaseListener;
import unnamed.ResUtils;
import unnamed.StrikeLineSpan;
import unnamed.SubscriptionOffer;
import unnamed.T2;
import unnamed.Wn;

public final class ProDiscountViewModel extends BaseViewModel implements PurchaseListener {
    public SubscriptionOffer yearlyProduct;
    public ProDiscountFragment discountFragment;

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        MM.f(billingResult, "result");
        // Only a result whose a is 0 with a non-null purchase list is handled; every other result
        // is ignored.
        boolean isOk = billingResult.a == 0;
        if (isOk && purchases != null) {
            boolean hasPro = false;
            // Matching is by substring, so any a() containing "pro" counts, and setPro runs once
            // however many purchases match.
            for (Object p : purchases) {
                Purchase purchase = (Purchase) p;
                if (purchase.a().contains("pro")) {
                    hasPro = true;
                }
            }

            if (hasPro) {
                // Remember the unlock and let the discount page react to it
                AppSettings.setPro(true);
                ProDiscountFragment fragment = discountFragment;
                if (fragment != null) {
                    T2.n(Wn.h(fragment), null, new ProUnlockedTask(fragment, null), 3);
                }
            }
        }
    }

    @Override
    public void onDisconnected() {
    }

    public final void showProPrice() {
        final ProductInfo pro = (ProductInfo) ProductCache.products.get("pro");
        // Stays false when the "pro" product isn't cached, when neither offer exists or when no
        // page is attached; each of these cases leads to a new product query below.
        boolean shown = false;
        if (pro != null) {
            // "yearly" is the plan, "discount20" the discount offer
            SubscriptionOffer discountProd = OfferUtils.findOffer(pro, "yearly", "discount20");
            if (discountProd == null) {
                // fallback to normal yearly
                discountProd = OfferUtils.findOffer(pro, "yearly", null);
            }
            // Overwritten on every call, and set to null when neither offer was found.
            yearlyProduct = discountProd;

            if (yearlyProduct != null) {
                ProDiscountFragment fragment = discountFragment;
                if (fragment != null) {
                    SubscriptionOffer prod = yearlyProduct;
                    String oldPrice = prod.originalPrice;
                    String price = prod.price;

                    MM.f(oldPrice, "yearlyOldPrice");
                    MM.f(price, "promotionPrice");

                    Logger.println(3, fragment.getTAG(), "setSubscriptionPrice: yearlyOldPrice = " + oldPrice + ", promotionPrice = " + price);

                    SpannableString spanId = new SpannableString(oldPrice);
                    // The strike line spans the whole old price, from 0 to its length; its two
                    // size arguments, 1 dp and 4 dp, are converted to pixels first.
                    spanId.setSpan(new StrikeLineSpan(DimenUtils.dpToPx(1.0f), DimenUtils.dpToPx(4.0f), ResUtils.getColor(R.color.color_18_black)), 0, oldPrice.length(), 33);

                    ((FragmentProDiscountBinding) fragment.getMBinding()).tvOriginalPrice.setText(spanId);

                    ((FragmentProDiscountBinding) fragment.getMBinding()).tvDiscountPrice.setText(price);

                    ((FragmentProDiscountBinding) fragment.getMBinding()).tvTip.setText(fragment.getString(2131820944, price, oldPrice));
                    // Set only after all three text views are filled.
                    shown = true;
                }
            }
        }
        // Prices are not available yet: ask for the products again
        if (!shown) {
            ProductCache.queryProducts();
        }
    }
}
