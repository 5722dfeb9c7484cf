package unnamed;

import com.video.timewarp.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Settings' listener of the redeem dialog: a super-VIP code was accepted, so Settings shows it and refreshes its
 * Pro rows. What such a code grants is not in this tree, so nothing more is set here (the Pro flag only changes
 * through purchases, the debug toggle and a test's own call).
 */
public final class RedeemSuccessListener implements Function1<Object, Unit> {
    public final SettingActivity activity;

    public RedeemSuccessListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object result) {
        ToastHelper.show("Code redeemed");
        if (!activity.isFinishing()) {
            activity.updateProSectionVisibility();
        }
        return Unit.INSTANCE;
    }
}
