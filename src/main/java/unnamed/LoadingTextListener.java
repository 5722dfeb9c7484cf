package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Each loading message the gallery's loading page switches to is logged. */
public final class LoadingTextListener implements Function1<CharSequence, Unit> {
    @Override
    public Unit invoke(CharSequence text) {
        Logger4.log(3, "CreateImageLoadingFragment", "loading message: " + text);
        return Unit.INSTANCE;
    }
}
