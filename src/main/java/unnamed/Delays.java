package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's delay (DelayKt.delay) under the name the home screen calls. */
public final class Delays {
    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
