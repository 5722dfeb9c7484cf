/*
 * Function type taking twelve parameters, P1 to P12, and returning R. It declares nothing beyond
 * kotlin.Function.
 */
package unnamed;

public interface TwelveArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends kotlin.Function<R> {
}
