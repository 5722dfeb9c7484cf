/*
 * Receives the outcome of a billing flow and turns each distinct purchase into stored state,
 * analytics events and video-count grants. onPurchasesUpdated drops the weak reference to the
 * buying activity and removes duplicate purchase tokens. For a "pro" purchase it then saves the
 * token, marks the user subscribed, logs events from the plan tag in BillingManager.pendingSkuData
 * and from the entry source, and may grant bonus videos once. A magicbg purchase grants 1 or 5
 * videos by product id. The two failure methods post an unsuccessful PurchaseResult on
 * BillingManager.purchaseResultBus.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 购买流程回调
 */
    public final class PurchaseListener implements PurchaseStateListener {
        @Override
        public void onPurchasesUpdated(List<? extends Purchase> purchases) {
            // Cleared on every update, even when purchases is null, so no reference to the
            // activity outlives the flow.
            Reference ref = BillingManager.buyActivityRef;
            if (ref != null) { ref.clear(); }
            BillingManager.buyActivityRef = null;
            // A null list changes nothing beyond dropping the activity reference.
            if (purchases != null) {
                try {
                    HashSet seenTokens = new HashSet();
                    ArrayList uniquePurchases = new ArrayList();
                    Iterator<? extends Purchase> it = purchases.iterator();
                    while (it.hasNext()) {
                        Purchase p = it.next();
                        // Set.add returns false for a token already seen, so only the first
                        // purchase per token is handled. Example: tokens A, B, A give two
                        // purchases, A then B.
                        if (seenTokens.add(p.getPurchaseToken())) { uniquePurchases.add(p); }
                    }
                    Iterator it2 = uniquePurchases.iterator();
                    while (it2.hasNext()) {
                        Purchase p = (Purchase) it2.next();
                        if (p.getProducts().contains("pro")) {
                            AppDataStore.set(
                                    (Preferences.Key) AppDataStore.Keys.settingKey29.getValue(),
                                    p.getPurchaseToken());
                            SubscriptionManager.setSubscribed(true);
                            BillingManager billingManager = BillingManager.instance;
                            billingManager.getClass();
                            // NewGuide_First takes priority; NewGuidePro is logged only when
                            // newGuideFirst is false, newGuidePending is true and the layout is
                            // not compact.
                            if (BillingManager.newGuideFirst) {
                                Analytics.logEvent(FbEvent.Pro_Success, "NewGuide_First");
                            } else if (BillingManager.newGuidePending) {
                                boolean compactLayout = PlaybackSettings.isCompactLayout();
                                if (!compactLayout) {
                                    Analytics.logEvent(FbEvent.Pro_Success, "NewGuidePro");
                                }
                            }
                            // Plan events need pendingSkuData; without it only the source event
                            // below is logged for this purchase.
                            if (BillingManager.pendingSkuData != null) {
                                String tag = BillingManager.pendingSkuData.basePlanTag;
                                Logger4.log(3, "BillingEngine", "购买成功 skuData: " + BillingManager.pendingSkuData);
                                FbEvent event = FbEvent.ProPage_Success;
                                String planLabel = "MonthlyPro";
                                // The label starts as MonthlyPro, so "monthly" and any unmatched
                                // tag both log MonthlyPro; the monthly case only runs equals and
                                // changes nothing.
                                switch (tag.hashCode()) {
                                    case -791707519:
                                        if (tag.equals("weekly")) {
                                            planLabel = "WeeklyPro";
                                        }
                                        break;
                                    case -734561654:
                                        if (tag.equals("yearly")) {
                                            planLabel = "YearlyPro";
                                        }
                                        break;
                                    case 1236635661:
                                        tag.equals("monthly");
                                        break;
                                }
                                Analytics.logEvent(event, planLabel);
                                // Subscribed users also get a SubNew event labeled the same way:
                                // weekly gives Week_SubNew, yearly gives Year_SubNew and anything
                                // else gives Month_SubNew.
                                if (DeviceIdUtils.isSubscribedUser()) {
                                    FbEvent fbEvent = FbEvent.Pro_Success;
                                    String subNewLabel = "Month_SubNew";
                                    switch (tag.hashCode()) {
                                        case -791707519:
                                            if (tag.equals("weekly")) {
                                                subNewLabel = "Week_SubNew";
                                            }
                                            break;
                                        case -734561654:
                                            if (tag.equals("yearly")) {
                                                subNewLabel = "Year_SubNew";
                                            }
                                            break;
                                        case 1236635661:
                                            tag.equals("monthly");
                                            break;
                                    }
                                    Analytics.logEvent(fbEvent, subNewLabel);
                                }
                            }
                            Analytics.logEvent(FbEvent.Pro_Success, BillingManager.entrySource);
                            // Granted once: the flag is cleared after the call, so a second Pro
                            // purchase in the same list or a later update grants nothing unless
                            // the flag is set again.
                            if (BillingManager.pendingVideoNumGrant) {
                                String purchaseToken = p.getPurchaseToken();
                                Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                                BillingManager.grantVideoNum(billingManager, purchaseToken, BillingManager.pendingSkuData);
                                BillingManager.pendingVideoNumGrant = false;
                            }
                        } else if (!p.getProducts().isEmpty()) {
                            String productId = (String) p.getProducts().get(0);
                            // Video count by product id: magicbg_1 and magicbg_1_pro give 1, and
                            // magicbg_5 and magicbg_5_pro give 5; any other id, or null, gives 0
                            // and logs no event.
                            int videoNumCount = 1;
                            if (productId != null) {
                                switch (productId) {
                                    case "magicbg_1":
                                        Analytics.logEvent(FbEvent.Pro_Success, "1Bg_Video");
                                        break;
                                    case "magicbg_1_pro":
                                        Analytics.logEvent(FbEvent.Pro_Success, "Bg_Video_Pro");
                                        break;
                                    case "magicbg_5":
                                        Analytics.logEvent(FbEvent.Pro_Success, "5Bg_Video");
                                        videoNumCount = 5;
                                        break;
                                    case "magicbg_5_pro":
                                        Analytics.logEvent(FbEvent.Pro_Success, "5Bg_Video_Pro");
                                        videoNumCount = 5;
                                        break;
                                    default:
                                        videoNumCount = 0;
                                        break;
                                }
                            } else {
                                videoNumCount = 0;
                            }
                            if (videoNumCount != 0) {
                                String productIdStr = (String) p.getProducts().get(0);
                                AiVideoNumTask aiTask = AiVideoNumTask.INSTANCE;
                                String token = p.getPurchaseToken();
                                Intrinsics.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
                                Intrinsics.checkNotNull(productIdStr);
                                // The product id is passed as the grant label and the three plan
                                // flags are 0; PurchaseVideoNumCallback gets the id and the
                                // purchase.
                                AiVideoNumTask.createAiVideoNum(aiTask, token, videoNumCount, productIdStr, 0, 0, 0,
                                        new PurchaseVideoNumCallback(0, productIdStr, p), 248);
                            }
                        }
                        Context fbCtx = MyApp.Companion.getAppContext();
                        // Sent for every distinct purchase, whether Pro, magicbg or one with no
                        // products, with the current pendingSkuData, which may be null.
                        IapFbUtils.INSTANCE.sendProEvent(fbCtx, BillingManager.pendingSkuData, p);
                    }
                } catch (Throwable t) {
                    // A throw from any purchase ends the loop, so later purchases in the list are
                    // not handled; the error is printed and reported.
                    t.printStackTrace();
                    DeviceIdUtils.reportError(t);
                }
            }
        }

        @Override
        public void onPurchaseFailed(String errorMessage) {
            // Logs the message, then posts a failed PurchaseResult; a null message becomes
            // "onPurchaseFailed".
            BillingManager.instance.getClass();
            Context ctx = MyApp.Companion.getAppContext();
            Analytics.log(ctx, "购买失败：" + errorMessage);
            SingleLiveEvent<PurchaseResult> bus = BillingManager.purchaseResultBus;
            if (errorMessage == null) {
                errorMessage = "onPurchaseFailed";
            }
            PurchaseResult result = new PurchaseResult(0);
            result.success = false;
            result.message = errorMessage;
            bus.setValue(result);
        }

        @Override
        public void onInitFailed(String errorMessage) {
            // Works like a purchase failure, but with "initFailed" as the default message and
            // without the analytics log.
            SingleLiveEvent<PurchaseResult> bus = BillingManager.purchaseResultBus;
            if (errorMessage == null) {
                errorMessage = "initFailed";
            }
            bus.setValue(new PurchaseResult(false, errorMessage));
        }
    }
