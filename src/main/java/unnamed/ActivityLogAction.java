/*
 * A no-argument callback that, when invoked, writes a debug log entry under the held activity's
 * tag and returns Unit.
 */
package unnamed;

import com.video.timewarp.activity.DummyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLogAction implements Function0 {
    public final DummyActivity $activity;

    public ActivityLogAction(final DummyActivity $activity) {
        this.$activity = $activity;
    }

    @Override
    public final Object invoke() {
        Logger4.debug($activity.tag, StringCodec.decode("", ""));
        return Unit.INSTANCE;
    }
}
