package unnamed;

import com.video.timewarp.activity.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Settings -> Restore: tells the outcome of the purchases query and refreshes the Pro rows. */
public final class RestorePurchaseCallback implements Function1 {
    public final SettingActivity activity;

    public RestorePurchaseCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object isPro) {
        ToastHelper.show((Boolean) isPro ? "Pro restored" : "No purchase to restore");
        if (!activity.isFinishing()) {
            activity.updateProSectionVisibility();
        }
        return Unit.INSTANCE;
    }
}
