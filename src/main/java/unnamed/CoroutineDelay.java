package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's delay (DelayKt.delay) under the name the AI loading screen calls. */
public final class CoroutineDelay {
    private CoroutineDelay() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
