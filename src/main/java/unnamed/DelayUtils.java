package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's delay (DelayKt.delay) under the name the magic-background code calls. */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
