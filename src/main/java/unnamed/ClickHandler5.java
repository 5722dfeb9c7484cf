/*
 * Click listener whose action is chosen by the integer type given with its target object. Type 1
 * treats the target as a ProResultFragment. It logs a pro click tagged with the fragment's source
 * id. If a loaded promotion has already ended, it shows a toast; otherwise it launches a pro
 * purchase through the fragment's view model. Any other type hands the click and the view to the
 * target.
 */
package unnamed;

import android.view.View;

import com.video.timewarp.analytics.FbEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ClickHandler5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler5(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 1:
                ProResultFragment proResultFragment = (ProResultFragment) this.target;
                Analytics.logEvent(FbEvent.Pro_Click, proResultFragment.sourceId + "_SavePro");
                // The expiry check runs only when promotions have loaded and the bean and its
                // endDate are non-null; in every other case the purchase goes ahead.
                if (PromotionsUtils.promotionLoaded) {
                    PromotionBean promotionBean = PromotionsUtils.promotionsBean;
                    String endTime = promotionBean != null ? promotionBean.endDate : null;
                    if (endTime != null) {
                        // Parsed in the device's default locale and time zone.
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        // Stays 0 if parsing throws or returns null, so the current time is always
                        // later and the promotion is treated as over.
                        long time = 0;
                        try {
                            Date dateParse = dateFormat.parse(endTime);
                            if (dateParse != null) {
                                time = dateParse.getTime();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An ended promotion breaks out of the switch before launchPurchase, so no
                        // purchase starts.
                        if (System.currentTimeMillis() > time) {
                            ToastHelper.showToast(R.string.promotion_over);
                            break;
                        }
                    }
                }
                ((SubscribeProViewModel) proResultFragment.getViewModel()).launchPurchase(proResultFragment.getActivity(), true, AppState.isProUpgrade);
                break;
            default:
                ((com.my.target.p1) this.target).g.a(1, v);
                break;
        }
    }
}
