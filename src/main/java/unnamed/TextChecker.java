package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChecker implements Function1 {
    @Override
    public final Object invoke(Object text) {
        Preconditions2.checkNotNullParameter((CharSequence) text, "text");
        return Unit.INSTANCE;
    }
}
