package unnamed;

import kotlin.Unit;

/** The review flow's outcome after the trend pop-up was closed: only logged. */
public final class ReviewCloseCallback implements BuilderAction<Boolean, Unit> {
    @Override
    public final Unit invoke(Boolean rated) {
        Logger.d("InAppReview", "review done, rated = " + rated);
        return Unit.INSTANCE;
    }
}
