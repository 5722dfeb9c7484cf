/*
 * Opens the feedback mail through AppFilesDir.sendFeedback when invoked, with a subject built from
 * the feedback_subject string and the app's version name, and returns Unit as a Kotlin Function0
 * expects.
 */
package unnamed;

import com.video.timewarp.activity.QAActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** FAQ link: opens the feedback mail. */
public final class TapHereClickAction implements Function0 {
    public final QAActivity activity;

    public TapHereClickAction(QAActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AppFilesDir.sendFeedback(activity, "", activity.getString(R.string.feedback_subject, AppSystemUtils.getVersionName(activity)));
        return Unit.INSTANCE;
    }
}
