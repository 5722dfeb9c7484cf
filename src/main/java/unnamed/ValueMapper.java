/*
 * Kotlin Function1 narrowed to functions that take a T and return Unit.
 */
package unnamed;

public interface ValueMapper<T> extends kotlin.jvm.functions.Function1<T, kotlin.Unit> {
}
