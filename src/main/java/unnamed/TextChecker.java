package unnamed;

import kotlin.Unit;

public final class TextChecker implements BuilderAction {
    @Override
    public final Object invoke(Object text) {
        Preconditions2.checkNotNullParameter((CharSequence) text, "text");
        return Unit.INSTANCE;
    }
}
