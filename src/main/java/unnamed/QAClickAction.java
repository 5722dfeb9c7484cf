/*
 * Action for the QA entry: logs the QA_Click analytics event, then starts an activity for an
 * intent whose data URI is parsed from QAActivity.tag, returning Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.video.timewarp.activity.QAActivity;
import com.video.timewarp.analytics.FbEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QAClickAction implements Function0 {
    public final QAActivity activity;

    public QAClickAction(QAActivity qAActivity) {
        this.activity = qAActivity;
    }

    @Override
    public final Object invoke() {
        String str = QAActivity.tag;
        Analytics.logEvent(FbEvent.QA_Click, Strings.pick("", ""));
        Intent intent = new Intent(Strings.pick("", ""), Uri.parse(QAActivity.tag));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
