package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument suspend block (two values, continuation): Kotlin's Function3 under the name the coroutine classes use. */
public interface CoroutineBody3 extends Function3<Object, Object, Object, Object> {
}
