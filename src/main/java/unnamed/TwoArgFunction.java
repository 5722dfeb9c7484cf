package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (Kotlin's Function2): a coroutine body invoked with its scope and continuation. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
