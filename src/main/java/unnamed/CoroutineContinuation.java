package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine continuation (Kotlin's Continuation) as the magic-background coroutine bodies name it. */
public interface CoroutineContinuation<T> extends Continuation<T> {
}
