package unnamed;

import android.app.Activity;

import com.video.timewarp.MyApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseCallback implements Function1 {
   public final PurchaseProduct product;
   public final Activity activity;

   public PurchaseCallback(PurchaseProduct product, Activity activity) {
      this.product = product;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object isMember) {
      if (!(Boolean) isMember) {
         BillingConnector connector = BillingConnector.getInstance();
         BillingManager.instance.getClass();
         AppHolder holder = MyApp.holder;
         connector.startConnection(MyApp.Companion.getContext(), new BillingManager.PurchaseListener(this.product, activity));
         return Unit.INSTANCE;
      }
      LogUtil.log(3, "BillingEngine",
              "buy: \u5df2\u662f\u4f1a\u5458\uff0c\u65e0\u9700\u8d2d\u4e70\uff0c\u76f4\u63a5\u8fd4\u56de");
      return Unit.INSTANCE;
   }
}
