package unnamed;

import kotlin.Unit;

/** Each loading message the gallery's loading page switches to is logged. */
public final class LoadingTextListener implements BuilderAction<CharSequence, Unit> {
    @Override
    public Unit invoke(CharSequence text) {
        Logger4.log(3, "CreateImageLoadingFragment", "loading message: " + text);
        return Unit.INSTANCE;
    }
}
