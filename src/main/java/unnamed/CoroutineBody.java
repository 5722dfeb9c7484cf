package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument suspend block (scope or value, continuation): Kotlin's Function2 under the name the coroutine classes use. */
public interface CoroutineBody extends Function2<Object, Object, Object> {
}
