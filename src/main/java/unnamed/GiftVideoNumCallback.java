package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The count of AI videos left (after the free one was granted): logged. */
public final class GiftVideoNumCallback implements Function1<Object, Unit> {
    @Override
    public final Unit invoke(Object remaining) {
        Logger.d("MainActivity", "queryVideoNum remaining = " + remaining);
        return Unit.INSTANCE;
    }
}
