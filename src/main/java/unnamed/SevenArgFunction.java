package unnamed;

/**
 * Declares no methods of its own; only R is passed on to kotlin.Function.
 */
public interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> extends
    kotlin.Function<R> {
}
