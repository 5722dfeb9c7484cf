/*
 * Kotlin function type with six typed parameters and result R; it declares no members of its own.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {
}
