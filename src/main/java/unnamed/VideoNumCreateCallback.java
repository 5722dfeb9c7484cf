package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs the video credits granted with a subscription (the count, or -1 on failure). */
public final class VideoNumCreateCallback implements Function1 {
    @Override
    public Object invoke(Object remainNum) {
        Logger4.log(3, "BillingEngine", "grantVideoNum: remain_num=" + remainNum);
        return Unit.INSTANCE;
    }
}
