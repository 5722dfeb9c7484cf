package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the video background was cancelled and one use reported to the server; the outcome is logged. */
public final class AiVideoNumCallback implements Function1<Object, Unit> {
    public final int kind;

    public AiVideoNumCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object success) {
        Logger4.log(3, "AIVideoNumTask", "reduceAiVideoNum kind " + kind + ": " + success);
        return Unit.INSTANCE;
    }
}
