/*
 * Shows a fixed English toast about a pending purchase when run.
 */
package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class PurchasePendingToast implements Runnable {
   @Override
   public final void run() {
      ToastHelper.show("Purchase pending");
   }
}
