package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The review flow's outcome after the trend pop-up was closed: only logged. */
public final class ReviewCloseCallback implements Function1<Boolean, Unit> {
    @Override
    public final Unit invoke(Boolean rated) {
        Logger.d("InAppReview", "review done, rated = " + rated);
        return Unit.INSTANCE;
    }
}
