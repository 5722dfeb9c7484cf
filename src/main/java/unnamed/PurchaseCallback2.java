/*
 * Reporter callbacks for a purchase error message or an updated list of purchases.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public interface PurchaseCallback2 extends Reporter {
    void onError(String s);

    void onPurchasesUpdated(ArrayList<Purchase> purchases);
}
