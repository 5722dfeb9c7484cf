/*
 * Handles the owned-purchase query started by BillingManager.queryPurchases(int). Each purchase's
 * state is logged, any purchase listing "pro" marks the user subscribed and saves its token in
 * settingKey29, and an empty list triggers refreshSubscription. Unlike the callback in
 * queryPurchases(Function1), it notifies no caller: errors and init failures are only logged, and
 * a throw in the loop is printed and reported.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 已购买订单查询回调
 */
    public final class PurchaseQueryCallback implements PurchaseCallback2 {
        @Override
        public void onPurchasesUpdated(ArrayList<Purchase> purchases) {
            try {
                if (purchases.isEmpty()) {
                    SubscriptionManager.refreshSubscription();
                }
                Iterator<Purchase> it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase p = it.next();
                    Logger4.logError("BillingEngine", "查询已购买订单状态: " + p.getPurchaseState());
                    if (p.getProducts().contains("pro")) {
                        SubscriptionManager.setSubscribed(true);
                        AppDataStore.set(
                                (Preferences.Key) AppDataStore.Keys.settingKey29.getValue(),
                                p.getPurchaseToken());
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
                DeviceIdUtils.reportError(t);
            }
        }

        @Override
        public void report(String errorMessage) {
            Logger4.log(3, "BillingEngine", "初始化查询购买失败: " + errorMessage);
        }

        @Override
        public void onError(String errorMessage) {
            Logger4.log(3, "BillingEngine", "查询购买失败: " + errorMessage);
        }
    }
