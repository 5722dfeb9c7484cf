package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Called when the review cannot be shown on this screen (it is closing): noted in the log. */
public final class ReviewStartCallback implements Function0<Unit> {
    public final int kind;

    public ReviewStartCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Logger.d("InAppReview", "review not shown (" + kind + ")");
        return Unit.INSTANCE;
    }
}
