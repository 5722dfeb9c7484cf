package unnamed;

/** A function object (Kotlin's Function). */
public interface Callable3<R> extends kotlin.Function<R> {
}
