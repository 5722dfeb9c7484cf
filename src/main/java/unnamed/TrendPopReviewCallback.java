package unnamed;

import androidx.fragment.app.DialogFragment;

import com.video.timewarp.activity.MainActivity;

import kotlin.Unit;

/** After the review asked from the trend pop-up: the pop-up's camera opens and the pop-up closes. */
public final class TrendPopReviewCallback implements BuilderAction<Boolean, Unit> {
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
