package unnamed;

import androidx.fragment.app.DialogFragment;

import com.video.timewarp.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the review asked from the trend pop-up: the pop-up's camera opens and the pop-up closes. */
public final class TrendPopReviewCallback implements Function1<Boolean, Unit> {
    public final MainActivity activity;
    public final DialogFragment dialog;

    public TrendPopReviewCallback(MainActivity activity, DialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Boolean rated) {
        AppDataStore.put(AppDataStore.Keys.getReviewRequestedKey(), Boolean.TRUE);
        MainActivity.openCameraFromTrend(activity);
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
