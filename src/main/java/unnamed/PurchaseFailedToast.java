/*
 * Runnable that shows the purchase-failed string as a toast each time it runs.
 */
package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class PurchaseFailedToast implements Runnable {
   @Override
   public final void run() {
      ToastHelper.show(R.string.purchase_failed);
   }
}
