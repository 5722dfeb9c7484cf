package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx's delay (DelayKt.delay) under the name the ad and Pro coroutines call. */
public final class Delay {
    private Delay() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
