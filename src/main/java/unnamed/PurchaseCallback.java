/*
 * Receives whether the user is already a member. If not, it starts a purchase by having
 * BillingClientWrapper check login state with a BuyListener for the stored product and activity.
 * If so, it only logs and returns.
 */
package unnamed;

import android.app.Activity;

import com.video.timewarp.MyApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseCallback implements Function1 {
   public final ProductData2 product;
   public final Activity activity;

   public PurchaseCallback(ProductData2 product, Activity activity) {
      this.product = product;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object isMember) {
      // The argument is unboxed as a Boolean, so a null or non-Boolean value throws.
      if (!(Boolean) isMember) {
         BillingClientWrapper connector = BillingClientWrapper.getInstance();
         BillingManager.instance.getClass();
         connector.checkLoginState(MyApp.Companion.getAppContext(), new BillingManager.BuyListener(this.product, activity));
         return Unit.INSTANCE;
      }
      Logger4.log(3, "BillingEngine",
              "buy: \u5df2\u662f\u4f1a\u5458\uff0c\u65e0\u9700\u8d2d\u4e70\uff0c\u76f4\u63a5\u8fd4\u56de");
      return Unit.INSTANCE;
   }
}
